// Stand-in for the Pangle ad test tool screen, which is not served here.
package com.bytedance.tools.ui;

import android.app.Activity;

public class ToolsActivity extends Activity {
}
