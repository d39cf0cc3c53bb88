/*
 * Extends the shared parsing with logging for a service whose JSON body carries its own status
 * code. parseAndLog2 parses like parseAndLog, then logs any failure, optionally the parsed value,
 * and the service error text that getErrorMessage looks up. Subclasses choose through logData
 * whether parsed payloads are logged.
 */
package com.lansadex.lib_net.request

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import retrofit2.Response
import java.net.HttpURLConnection

abstract class BaseTianXingRequest : BaseRequest() {

    abstract val logData: Boolean

    /**
     * A code of 200 or null (failure or null payload) logs no service error. A non-200 code is
     * only logged, and the Result stays a success.
     */
    fun <DATA> logResultErrorMessage(result: Result<DATA>, errorCode: Int?) {
        super.logResultErrorMessage(result)
        if (logData) Log.d(this::class.java.simpleName, result.getOrNull().toString())
        if (errorCode != null && errorCode != 200) Log.e(this::class.java.simpleName, getErrorMessage(errorCode))
    }

    /**
     * The upper bound lets getOrNull()?.code read the service status. For example, body code 130
     * logs the message mapped for 130 while the Result still holds the parsed data.
     */
    inline fun <reified DATA : TianxingResponseData?> parseAndLog2(response: Response<ResponseBody>): Result<DATA> {
        val responseBody = response.body()
        return if (responseBody == null) Result.failure(Exception("Error: responseBody为空"))
        else {
            val responseCode = response.code()
            if (responseCode == HttpURLConnection.HTTP_OK) Result.success(
                Gson().fromJson<DATA>(responseBody.string(), object : TypeToken<DATA>() {}.type)
            )
            else handleResponseCode(responseCode)
        }.apply {
            logResultErrorMessage(this, getOrNull()?.code)
        }
    }

    /**
     * Codes not listed, including 200, map to the fallback text.
     */
    fun getErrorMessage(code: Int): String = when (code) {
        100 -> "内部服务器错误--报此错误码请及时反馈或等待官方修复"
        110 -> "当前API已下线--接口已下线无法使用，可关注相关通知"
        120 -> "API暂时维护中--接口暂时关闭维护中，请注意相关公告"
        130 -> "API调用频率超限--超过每秒请求数上限，可在控制台-接口管理中查询"
        140 -> "API没有调用权限--请检查是否自行在接口管理中停用或被禁用了该接口"
        150 -> "API可用次数不足--免费类接口套餐超限或计次类接口余额不足，点此查看说明"
        160 -> "账号未申请该API--请先在接口文档页面申请该接口，点此查看说明"
        170 -> "Referer请求来源受限--设置了Referer白名单，但来源Referer不在白名单内"
        180 -> "IP请求来源受限--设置了IP白名单，但来源IP不在白名单内"
        190 -> "当前key不可用--通常为账号无效，此状态无法恢复"
        230 -> "key错误或为空--请检查apikey是否填写错误，点此查看帮助"
        240 -> "缺少key参数--请检查是否传递了key参数或者编码格式是否符合要求"
        250 -> "数据返回为空--数据查询或转换失败，请检查输入值或注意中文编码问题"
        260 -> "参数值不得为空--请检查关键参数是否传递了空值"
        270 -> "参数值不符合要求--参数值不符合基本格式要求，点此查看说明"
        280 -> "缺少必要的参数--缺少必填的参数，请根据接口文档检查"
        290 -> "超过最大输入限制--参数值超过输入范围，请查看接口文档的说明"
        else -> "未知"
    }

    companion object {
        const val TIAN_XING_KEY = "YOUR_TIANAPI_KEY"
        const val TIAN_XING_BASE_URL = "https://apis.tianapi.com/"
    }
}
