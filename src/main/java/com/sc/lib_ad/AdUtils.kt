package com.sc.lib_ad

/**
 * Ad settings and callbacks the GDT loaders use. The slot ids are placeholders until the app sets
 * [adUtilsData] at start.
 */
object AdUtils {
    /**
     * Each load builds a fresh AdParam from whatever this holds at call time, so set it before the
     * first load.
     */
    var adUtilsData = AdUtilsData()

    /** Hosts with an information-flow ad loading or shown; GdtUtils drops a host when its ad fails. */
    @JvmField
    val weakFragmentManager = WeakFragmentManager()

    /**
     * The activity counterpart of weakFragmentManager, filled by
     * FragmentActivity.loadInformationFlowAd.
     */
    @JvmField
    val weakActivityManager = WeakFragmentActivityManager()

    /**
     * Defaults: every id is empty, rewardVideoNum is 0, the banner is 300 by 75 and the channel is
     * GDT.
     */
    data class AdUtilsData(
        var adAppId: String = "",
        var splashId: String = "",
        var interactionId: String = "",
        var bannerId: String = "",
        var fullScreenVideoId: String = "",
        var rewardVideoId: String = "",
        var rewardVideoNum: Int = 0,
        var interactionNewId: String = "",
        var informationId: String = "",
        var bannerWidth: Float = 300f,
        var bannerHeight: Float = 75f,
        var ad_channel: Int = AdChannel.GDT.channel,
        var backId: String = "",
        var loginId: String = "",
        var kefuId: String = "",
    )

    /** Called when the caller may go on (the splash was closed or there was no ad). */
    fun interface ActionInterface {
        fun actionListener()
    }

    interface FullScreenVideoAdInteractionListener {
        fun onAdShow()
        fun onAdLoadError()
        fun onAdClose()
    }

    interface RewAdInteractionListener {
        fun onAdShow()
        fun onRewardVerify()
        fun onAdVideoBarClick()
        fun onVideoComplete()
        fun onAdClose()
        fun onVideoError()
    }
}
