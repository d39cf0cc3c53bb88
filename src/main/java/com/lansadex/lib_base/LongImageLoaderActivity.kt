/*
 * Shows a titled screen that loads one image from an assets file or a raw resource and displays it
 * full-width at its aspect ratio, optionally Base64-decoding and AES-decrypting it off the main
 * thread first. The start helpers put the title and image source into the intent and set a shared
 * decryption flag. initView reads the intent and picks the source, each read path passes the bytes
 * to decryptImageFromBytes, and that method posts the resulting Bitmap to loadImage on the main
 * thread.
 */
package com.lansadex.lib_base

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.content.Context
import android.util.DisplayMetrics
import android.widget.LinearLayout
import androidx.annotation.RawRes

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.databinding.ActivityLongImageLoaderBinding
import com.lansadex.lib_base.recycler.goActivity
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

import java.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class LongImageLoaderActivity : BaseActivity<BaseViewModel, ActivityLongImageLoaderBinding>(ActivityLongImageLoaderBinding::inflate) {
    companion object {
        /**
         * Only the title and raw id go into the intent, while the decryption choice is kept in the
         * companion. It is therefore shared by every instance and read later, when the bytes
         * arrive, not when the activity starts.
         */
        fun start(context: Context?, title: String, @RawRes resId: Int, isDecrypt: Boolean = true) {
            context?.goActivity(LongImageLoaderActivity::class.java) {
                putExtra("title", title)
                putExtra("resId", resId)
            }
            this.isDecrypt = isDecrypt
        }

        fun start(context: Context?, title: String, assetsFilePath: String, isDecrypt: Boolean = true) {
            context?.goActivity(LongImageLoaderActivity::class.java) {
                putExtra("title", title)
                putExtra("assetsFilePath", assetsFilePath)
            }
            this.isDecrypt = isDecrypt
        }

        //文件解密的密钥
        private const val KEY = "YOUR_16_BYTE_KEY"

        //是否进行解密
        private var isDecrypt = true
    }

    override fun initView() {
        setTopView(binding.titleBar)
        binding.titleBar.setTitle(intent.getStringExtra("title"))
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // A missing resId extra gives -1, which is used only when no assets path was passed, since
        // the assets path takes precedence.
        val resId = intent.getIntExtra("resId", -1)
        val filePath = intent.getStringExtra("assetsFilePath")
        filePath?.let {
            decryptImageFromAssets(filePath) {
                loadImage(displayMetrics, it)
            }
        } ?: decryptImageFromRaw(resId) {
            loadImage(displayMetrics, it)
        }
    }

    private fun loadImage(displayMetrics: DisplayMetrics, bitmap: Bitmap) {
        // 计算新的高度以保持比例
        val screenWidth = displayMetrics.widthPixels
        // 设置 ImageView 的布局参数
        val layoutParams = binding.iv.layoutParams as LinearLayout.LayoutParams
        // The height scales with the screen width to keep the bitmap's aspect ratio: a 1080-pixel
        // screen and a 720×2400 bitmap give 1080 × 2400 / 720 = 3600.
        layoutParams.height = screenWidth * bitmap.height / bitmap.width
        binding.iv.layoutParams = layoutParams
        binding.iv.setImageBitmap(bitmap)
    }

    private fun decryptImageFromAssets(
        assetsFileName: String,
        key: String = KEY,
        callback: (Bitmap) -> Unit
    ) {
        // Opening and reading the file run on an IO coroutine, and failures there are reported
        // here; decryption failures are caught inside decryptImageFromBytes instead.
        launchIO {
            runCatching {
                val inputStream = assets.open(assetsFileName)
                decryptImageFromBytes(key, inputStream.use { it.readBytes() }, callback)
            }.onFailure {
                println("Error loading file from assets: ${it.message}")
                showToast("从assets加载文件失败")
            }
        }
    }

    private fun decryptImageFromRaw(
        @RawRes resId: Int,
        key: String = KEY,
        callback: (Bitmap) -> Unit
    ) {
        launchIO {
            runCatching {
                val inputStream = resources.openRawResource(resId)
                decryptImageFromBytes(key, inputStream.use { it.readBytes() }, callback)
            }.onFailure {
                println("Error loading file from raw: ${it.message}")
                showToast("从raw加载文件失败")
            }
        }
    }

    private fun decryptImageFromBytes(
        key: String,
        encryptedBytes: ByteArray,
        callback: (Bitmap) -> Unit
    ) {
        // With decryption off, the file bytes are treated as a plain image and decoded as they
        // are; the callback sets views, so it runs on the main thread.
        if (!isDecrypt) {
            val bitmap = BitmapFactory.decodeByteArray(encryptedBytes, 0, encryptedBytes.size)
            launchMain { callback(bitmap) }
        } else {
            launchIO {
                runCatching {
                    // 创建密钥
                    val keySpec = SecretKeySpec(key.toByteArray(), "AES")
                    // 使用 AES/ECB/PKCS5Padding 模式解密
                    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                    cipher.init(Cipher.DECRYPT_MODE, keySpec)
                    // 解密 Base64 编码的数据
                    val decodedBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedBytes))
                    // 将字节数组转换为 Bitmap
                    BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                }.onSuccess {
                    launchMain {
                        callback(it)
                    }
                }.onFailure {
                    println("Error during decryption: ${it.message}")
                    showToast("图片加载失败")
                    println("文件加载错误")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The ad is requested into adFlow on every resume, not only once at creation, and is
        // released in onDestroy.
        loadInformationFlowAd(binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }
}
