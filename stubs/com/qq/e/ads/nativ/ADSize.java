// Stand-in for the Tencent GDT (优量汇) ad SDK, which is not served here; every load answers "no ad".
package com.qq.e.ads.nativ;

public class ADSize {
    public ADSize(int width, int height) {
    }
}
