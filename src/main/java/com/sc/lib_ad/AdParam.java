/*
 * Holds one set of ad configuration values. The constructor copies the ad unit ids, reward video
 * count, banner size, channel and three further ids out of an AdUtils.AdUtilsData, and the getters
 * and setters then read or replace each value one at a time. Two flags, rewardVideoNorm and
 * firstStartup, are not taken from the data object and start out false, so only their setters
 * change them.
 */
package com.sc.lib_ad;

public class AdParam {
    /**
     * The constructor replaces these empty-string defaults with whatever the data getters return,
     * including null, so the defaults never survive construction.
     */
    private String adAppId = "";
    private String splashId = "";
    private String interactionId = "";
    private String bannerId = "";
    private String fullScreenVideoId = "";
    private String rewardVideoId = "";
    private int rewardVideoNum = 0;
    /**
     * This is a boxed Boolean, so the setter accepts null, and unboxing a null getter result would
     * then throw NullPointerException.
     */
    private Boolean rewardVideoNorm = false;
    private Boolean firstStartup = false;
    private String interactionNewId = "";
    private String informationId = "";
    /**
     * Like the other defaults, the constructor overwrites 300 by 75 with the data object's banner
     * size.
     */
    private float bannerWidth = 300.0F;
    private float bannerHeight = 75.0F;
    private int ad_channel = 1;
    private String backId="";
    private String loginId="";
    private String kefuId="";

    /**
     * Copies fifteen values but skips rewardVideoNorm and firstStartup, which keep false. data
     * must be non-null, or the first getter call throws NullPointerException.
     */
    public AdParam(AdUtils.AdUtilsData data) {
        this.adAppId = data.getAdAppId();
        this.splashId = data.getSplashId();
        this.interactionId = data.getInteractionId();
        this.bannerId = data.getBannerId();
        this.fullScreenVideoId = data.getFullScreenVideoId();
        this.rewardVideoId = data.getRewardVideoId();
        this.rewardVideoNum = data.getRewardVideoNum();
        this.interactionNewId = data.getInteractionNewId();
        this.informationId = data.getInformationId();
        this.bannerWidth = data.getBannerWidth();
        this.bannerHeight = data.getBannerHeight();
        this.ad_channel = data.getAd_channel();
        this.backId = data.getBackId();
        this.loginId = data.getLoginId();
        this.kefuId = data.getKefuId();
    }

    public String getAdAppId() {
        return adAppId;
    }

    public void setAdAppId(String adAppId) {
        this.adAppId = adAppId;
    }

    public String getBackId() {
        return backId;
    }

    public void setBackId(String backId) {
        this.backId = backId;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getKefuId() {
        return kefuId;
    }

    public void setKefuId(String kefuId) {
        this.kefuId = kefuId;
    }

    public String getSplashId() {
        return splashId;
    }

    public void setSplashId(String splashId) {
        this.splashId = splashId;
    }

    public String getInteractionId() {
        return interactionId;
    }

    public void setInteractionId(String interactionId) {
        this.interactionId = interactionId;
    }

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getFullScreenVideoId() {
        return fullScreenVideoId;
    }

    public void setFullScreenVideoId(String fullScreenVideoId) {
        this.fullScreenVideoId = fullScreenVideoId;
    }

    public String getRewardVideoId() {
        return rewardVideoId;
    }

    public void setRewardVideoId(String rewardVideoId) {
        this.rewardVideoId = rewardVideoId;
    }

    public String getInteractionNewId() {
        return interactionNewId;
    }

    public void setInteractionNewId(String interactionNewId) {
        this.interactionNewId = interactionNewId;
    }

    public float getBannerWidth() {
        return bannerWidth;
    }

    public void setBannerWidth(float bannerWidth) {
        this.bannerWidth = bannerWidth;
    }

    public float getBannerHeight() {
        return bannerHeight;
    }

    public void setBannerHeight(float bannerHeight) {
        this.bannerHeight = bannerHeight;
    }

    public int getRewardVideoNum() {
        return rewardVideoNum;
    }

    public void setRewardVideoNum(int rewardVideoNum) {
        this.rewardVideoNum = rewardVideoNum;
    }

    /**
     * Returns false after construction unless setRewardVideoNorm was called, since the constructor
     * never assigns this field.
     */
    public Boolean getRewardVideoNorm() {
        return rewardVideoNorm;
    }

    public void setRewardVideoNorm(Boolean rewardVideoNorm) {
        this.rewardVideoNorm = rewardVideoNorm;
    }

    /**
     * Like rewardVideoNorm, this is set only through its setter and is false straight after
     * construction.
     */
    public Boolean getFirstStartup() {
        return firstStartup;
    }

    public void setFirstStartup(Boolean firstStartup) {
        this.firstStartup = firstStartup;
    }

    public String getInformationId() {
        return informationId;
    }

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }

    /**
     * Holds the channel from the data object or from this setter. The initializer value 1 never
     * survives construction.
     */
    public int getAd_channel() {
        return ad_channel;
    }

    public void setAd_channel(int ad_channel) {
        this.ad_channel = ad_channel;
    }
}
