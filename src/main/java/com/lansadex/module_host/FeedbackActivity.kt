/*
 * Sends typed feedback by email. On submit, blank input shows a toast. Otherwise an ACTION_SENDTO
 * mailto intent carries the text with a subject of the app name plus the caller's position extra,
 * and a chooser lets the user pick the mail app.
 */
package com.lansadex.module_host

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.lansadex.module_host.databinding.ActivityFeedbackBinding

@Route(path = "/setting/route/FEEDBACK_PAGE")
class FeedbackActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Defaults to 0 when the caller passes no position, giving a subject that ends in #0.
        val position = intent.getIntExtra("position", 0)
        binding.btnSubmit.setOnClickListener {
            // Trimmed first, so spaces or newlines alone count as empty.
            val text = binding.etContent.text.toString().trim()
            if (text.isEmpty()) {
                Toast.makeText(this, R.string.feedback_empty, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // SENDTO with a mailto URI limits the targets to email apps; the address comes from
            // the feedback_email string.
            val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)))
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " #" + position)
                .putExtra(Intent.EXTRA_TEXT, text)
            startActivity(Intent.createChooser(mail, null))
        }
    }
}
