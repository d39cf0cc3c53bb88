/*
 * Loads and shows five kinds of ads through the com.qq.e ad SDK: splash, banner, interstitial,
 * native express feed and rewarded video. Each public method reads its slot id from AdParam,
 * builds an SDK object with an anonymous listener and starts the load. The listener shows the ad
 * when it arrives and forwards lifecycle events to callback interfaces declared in AdUtils. Static
 * fields keep the latest banner, interstitial and rewarded objects, and a static flag lets only
 * one interstitial run at a time.
 */
package com.sc.lib_ad.common;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.sc.lib_ad.AdParam;
import com.sc.lib_ad.AdUtils;

import java.util.List;
import java.util.Map;

public class GdtUtils {
    private static String TAG = "AdUtils-Gdt";

    /**
     * 加载开屏广告
     */
    public static void loadSplashAd_Gdt(Activity activity, ViewGroup container, AdUtils.ActionInterface actionInterface, AdParam adParam, int fetchDelay) {
        // Only the splash slot id is taken from adParam; fetchDelay is passed unchanged to the
        // SplashAD constructor as its fetch delay.
        fetchSplashAD(activity, container,
                adParam.getSplashId(),
                actionInterface, fetchDelay);
    }

    /**
     * actionInterface is the only way control returns to the caller: it is invoked when the ad is
     * dismissed and when no ad can be loaded.
     */
    private static void fetchSplashAD(Activity activity, ViewGroup container, String posId, AdUtils.ActionInterface actionInterface, int fetchDelay) {
        Log.d(TAG, "fetchSplashAD: 开始加载splashAD");
        // A one-element array lets the anonymous listener reach the SplashAD that is being
        // constructed; a final local could not be read inside its own initializer.
        final SplashAD[] splashAD = new SplashAD[1];
        splashAD[0] = new SplashAD(activity, posId, new SplashADListener() {
            @Override
            public void onADDismissed() {
                actionInterface.actionListener();

            }

            @Override
            public void onNoAD(AdError adError) {
                // The AdError is dropped here, so the caller cannot tell a failed load from a
                // normal dismissal.
                actionInterface.actionListener();
            }

            @Override
            public void onADPresent() {
                Log.d(TAG, "onADPresent");
            }

            @Override
            public void onADClicked() {
                Log.d(TAG, "onADClicked");
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                Log.d(TAG, "SplashADTick " + millisUntilFinished + "ms");
            }

            @Override
            public void onADExposure() {
                Log.d(TAG, "onADExposure");

            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                Log.d(TAG, "开屏广告请求成功");
                // The ad is shown only after it has loaded, in the container that was passed to
                // fetchSplashAD.
                splashAD[0].showFullScreenAd(container);
            }

        }, fetchDelay);
        // fetchFullScreenAdOnly only fetches; onADLoaded shows the ad in the container, so the
        // container must already be attached to the activity.
        splashAD[0].fetchFullScreenAdOnly();
    }


    private static UnifiedBannerView mBannerView;

    /**
     * 加载GdtBanner类型广告,需传 activity  bannerContainer 容器
     */
    public static void loadBannerAd_Gdt(Activity activity, FrameLayout mBannerContainer, AdParam adParam) {
        // The banner is kept in a static field, so each call replaces the earlier view without
        // destroying it; the listener adds or destroys only the banner it was created for.
        final UnifiedBannerView[] bannerView = new UnifiedBannerView[1];
        bannerView[0] = new UnifiedBannerView(activity, adParam.getBannerId(),
                new UnifiedBannerADListener() {
                    @Override
                    public void onNoAD(AdError e) {
                        // The error code and message are wrapped in a Throwable only so that Log.e
                        // prints them; the caller gets no failure callback for banners.
                        Log.e(TAG, "onNoAD: 加载失败", new Throwable(e.getErrorCode() + "\n" + e.getErrorMsg()));
                    }

                    @Override
                    public void onADReceive() {
                        // Clearing the container first means it holds one banner at a time, even
                        // when the SDK delivers a new ad into a container that already shows one.
                        mBannerContainer.removeAllViews();
                        mBannerContainer.addView(bannerView[0]);
                    }

                    @Override
                    public void onADExposure() {
                    }

                    @Override
                    public void onADClosed() {
                        // The view is removed from the container before it is destroyed, so a
                        // destroyed banner is never left attached.
                        mBannerContainer.removeAllViews();
                        bannerView[0].destroy();
                    }

                    @Override
                    public void onADLeftApplication() {
                    }

                    @Override
                    public void onADClicked() {
                    }
                });
        mBannerView = bannerView[0];
        mBannerView.loadAD();

    }

    /**
     * 插屏广告(新) 二次封装 需传 activity 、listener 监听回调 adParam广告位配置数据
     */
    private static UnifiedInterstitialAD iad;
    /**
     * The flag uses the wrapper type, and the check below compares it with Boolean.FALSE.
     */
    private static Boolean isInteractionAdShowing = false;

    /**
     * Returns without doing anything while an interstitial is marked as showing; otherwise it
     * replaces the previous ad object and starts a new load that shows itself when received.
     */
    public static void loadNewInteractionAd_Gdt(final Activity activity, final AdUtils.FullScreenVideoAdInteractionListener listener, AdParam adParam) {
        // The flag goes true once an ad is received and back to false in onADClosed, onNoAD or
        // onRenderFail; while it is true, calls are ignored.
        if (Boolean.FALSE.equals(isInteractionAdShowing)) {
            // When the flag is false, any earlier ad has already closed, failed or is still
            // loading, so closing and destroying it drops a pending request before the new one
            // takes the shared field.
            if (iad != null) {
                iad.close();
                iad.destroy();
            }

            iad = new UnifiedInterstitialAD(activity, adParam.getInteractionNewId(), new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    Log.d(TAG, "onADReceive: 插屏半屏广告加载完毕\neCPM价格:" + iad.getECPM() + "分");
                    if (listener != null) {
                        // onAdShow is reported when the ad is received, just before show() is
                        // called, rather than on an SDK display event.
                        listener.onAdShow();
                    }
                    // The flag is set before show() so that a call arriving while the ad is on
                    // screen is ignored.
                    isInteractionAdShowing = true;
                    iad.show();
                }

                @Override
                public void onVideoCached() {
                }

                @Override
                public void onNoAD(AdError adError) {
                    Log.e(TAG, "onNoAD: 广告加载或展示过程中出错", new Throwable(adError.getErrorCode() + "\n" + adError.getErrorMsg()));
                    // Resetting the flag on failure lets the next call try a fresh load instead of
                    // being blocked.
                    isInteractionAdShowing = false;
                    if (listener != null) {
                        listener.onAdLoadError();
                    }
                }

                @Override
                public void onADOpened() {
                }

                @Override
                public void onADExposure() {

                }

                @Override
                public void onADClicked() {

                }

                @Override
                public void onADLeftApplication() {
                }

                @Override
                public void onADClosed() {
                    Log.d(TAG, "onADClosed: 插屏半屏广告关闭");
                    if (listener != null) {
                        listener.onAdClose();
                    }
                    // The flag is cleared after the listener's onAdClose, so a new load started
                    // from inside onAdClose is still ignored.
                    isInteractionAdShowing = false;
                }

                @Override
                public void onRenderSuccess() {
                    Log.d(TAG, "onRenderSuccess: 插屏半屏广告渲染成功");
                }

                @Override
                public void onRenderFail() {
                    // A render failure is reported through the same onAdLoadError callback as a
                    // load failure.
                    isInteractionAdShowing = false;
                    if (listener != null) {
                        listener.onAdLoadError();
                    }
                }
            });
            // Loading is asynchronous; the ad appears only from onADReceive above.
            iad.loadAD();
        }
    }

    /**
     * 信息流广告 二次封装 需传 activity 、fragment 、mExpressContainer 广告位容器  adParam广告位配置数据
     */
    public static void loadInformationFlowAd_Gdt(FragmentActivity activity, Fragment fragment, FrameLayout mExpressContainer, AdParam adParam) {
        // Nothing from this ad is stored in a field; the listener's closures over the container,
        // fragment and activity are its only state.
        NativeExpressAD adManager = new NativeExpressAD(activity, new ADSize(-1, -2), adParam.getInformationId(), new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> ads) {
                // Loaded views are only rendered here; they are added to the container in
                // onRenderSuccess.
                for (NativeExpressADView ad : ads) {
                    ad.render();
                }
            }

            @Override
            public void onADClosed(NativeExpressADView nad) {
                mExpressContainer.removeAllViews();
                nad.destroy();
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.e(TAG, "onNoAD: 信息流加载失败", new Throwable(adError.getErrorCode() + "\n" + adError.getErrorMsg()));
                // On a load failure the container is emptied and the fragment, or the activity
                // when no fragment was given, is removed from the AdUtils weak managers.
                mExpressContainer.removeAllViews();
                if (fragment != null) {
                    AdUtils.weakFragmentManager.removeFragment(fragment);
                } else {
                    AdUtils.weakActivityManager.removeFragmentActivity(activity);
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView nad) {
                Log.d(TAG, "onRenderFail: ");
                // A render failure removes the same registration as onNoAD, but leaves the
                // container's current content in place.
                if (fragment != null) {
                    AdUtils.weakFragmentManager.removeFragment(fragment);
                } else {
                    AdUtils.weakActivityManager.removeFragmentActivity(activity);
                }
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nad) {

                if (nad != null) {
                    // Each successful render replaces whatever the container held, so only the
                    // latest rendered view stays visible.
                    mExpressContainer.removeAllViews();
                    mExpressContainer.addView(nad);
                }
            }

            @Override
            public void onADExposure(NativeExpressADView nad) {

            }

            @Override
            public void onADClicked(NativeExpressADView nad) {

            }

            @Override
            public void onADLeftApplication(NativeExpressADView nad) {

            }
        });
        // Requests a single ad, so the render loop above normally handles one view.
        adManager.loadAD(1);
    }

    /**
     * 激励广告 二次封装
     */
    private static RewardVideoAD rewardVideoAD;

    public static void loadRewardVideoAd_Gdt(Activity activity, AdUtils.RewAdInteractionListener listener, AdParam adParam) {
        // The listener shows the ad it was created for, so a second call made before onADLoad
        // does not replace the first ad.
        final RewardVideoAD[] ad = new RewardVideoAD[1];
        ad[0] = new RewardVideoAD(activity, adParam.getRewardVideoId(), new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                // The ad is shown as soon as it loads; callers get no separate show step.
                ad[0].showAD();
            }

            @Override
            public void onADShow() {
                if (listener != null) {
                    // Unlike the interstitial, onAdShow here follows the SDK's own show event.
                    listener.onAdShow();
                }
            }

            @Override
            public void onADExpose() {
                Log.i(TAG, "onADExpose");
            }

            @Override
            public void onReward(Map<String, Object> map) {
                if (listener != null) {
                    // onRewardVerify is forwarded before the transaction id from the reward map is
                    // logged.
                    listener.onRewardVerify();
                }
                Log.i(TAG, "onReward " + map.get("transId"));
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onADClick() {
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                Log.i(TAG, "onADClick");
            }

            @Override
            public void onVideoComplete() {
                if (listener != null) {
                    listener.onVideoComplete();
                }
            }

            @Override
            public void onADClose() {
                if (listener != null) {
                    listener.onAdClose();
                }
            }

            @Override
            public void onError(AdError adError) {
                if (listener != null) {
                    // Load and playback errors both reach the caller as onVideoError; the code and
                    // message only go to the log.
                    listener.onVideoError();
                }
                Log.e(TAG, "onError: 加载失败", new Throwable(adError.getErrorCode() + "\n" + adError.getErrorMsg()));
            }
        });
        // The static field only keeps the most recent rewarded ad; showing relies on the
        // listener's own reference, not on this field.
        rewardVideoAD = ad[0];
        rewardVideoAD.loadAD();
    }
}
