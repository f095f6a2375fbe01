/*
 * Holds one parsed response item as a tree of plain Java objects that Gson fills from JSON. The
 * top level carries a position id, type codes, a hide flag, the content's photo details, request
 * flags and a list of ad entries. Each @SerializedName ties a field to a JSON key of the same
 * spelling, and every nested class is static so Gson can build it without an enclosing instance.
 * Gson writes the fields directly by reflection; callers then read them through the getters or
 * overwrite them through the setters. No method here checks, converts or links values, so a boxed
 * field stays null whenever its key is absent.
 */
package com.tortelix.all.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImpAdInfoEntity {
    /**
     * Boxed Long, so an absent posId reads back as null rather than 0. Values beyond the int
     * range, such as 5000000000, still fit here. A fractional JSON number like 1.5 makes Gson fail
     * the whole parse rather than round it.
     */
    @SerializedName("posId")
    private Long posId;
    /**
     * Stored exactly as parsed; nothing in this class maps the number to a meaning or checks its
     * range. Compare with equals, not ==, because Integer caching covers only -128 to 127, so two
     * separately parsed 200s can be unequal by reference.
     */
    @SerializedName("type")
    private Integer type;
    /**
     * Independent of type: Gson fills each from its own key, and neither setter touches the other.
     */
    @SerializedName("contentType")
    private Integer contentType;
    /**
     * Null whenever the response has no photoInfo object, so a chain such as
     * getPhotoInfo().getBaseInfo().getTitle() needs a null check at each step.
     */
    @SerializedName("photoInfo")
    private PhotoInfoDTO photoInfo;
    /**
     * The same key also appears inside PhotoInfoDTO.BaseInfoDTO. Each copy is read from its own
     * level of the JSON and nothing keeps the two equal, so a response may set one, both or
     * neither.
     */
    @SerializedName("contentSourceType")
    private Integer contentSourceType;
    /**
     * Has three states: TRUE, FALSE, or null when the key is absent. Writing if
     * (entity.getNeedHide()) unboxes the value and throws NullPointerException in the null case.
     * Boolean.TRUE.equals(entity.getNeedHide()) treats absent as false instead.
     */
    @SerializedName("needHide")
    private Boolean needHide;
    /**
     * Typed as the top-level ImpAdInfoEntity.PhotoAdDTO. PhotoInfoDTO declares its own PhotoAdDTO
     * with the same keys, but the two are unrelated types. Neither instance can be stored in the
     * other's field, and an edit to one class's keys does not carry over to the other.
     */
    @SerializedName("photoAd")
    private PhotoAdDTO photoAd;
    /**
     * Gson builds this as an ArrayList of AdInfoDTO because the element type is declared. It is
     * null when the key is absent and an empty list when the JSON holds [], so code that reads the
     * first ad must handle both cases before calling get(0).
     */
    @SerializedName("adInfo")
    private List<AdInfoDTO> adInfo;

    /**
     * Returns the boxed value itself; unboxing it to long when the key was absent throws
     * NullPointerException.
     */
    public Long getPosId() {
        return posId;
    }

    /**
     * Stores the value with no check, so null or a negative id is accepted as is.
     */
    public void setPosId(Long posId) {
        this.posId = posId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    /**
     * Returns the same PhotoInfoDTO instance on every call, so changes made through it are seen by
     * every other holder of this entity.
     */
    public PhotoInfoDTO getPhotoInfo() {
        return photoInfo;
    }

    public void setPhotoInfo(PhotoInfoDTO photoInfo) {
        this.photoInfo = photoInfo;
    }

    /**
     * Hands out the list the entity holds, not a copy: adding or removing elements through the
     * result changes this entity.
     */
    public List<AdInfoDTO> getAdInfo() {
        return adInfo;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setAdInfo(List<AdInfoDTO> adInfo) {
        this.adInfo = adInfo;
    }

    public Integer getContentSourceType() {
        return contentSourceType;
    }

    public void setContentSourceType(Integer contentSourceType) {
        this.contentSourceType = contentSourceType;
    }

    /**
     * Returns null, not false, when the key was absent, so unbox only after a null check.
     */
    public Boolean getNeedHide() {
        return needHide;
    }

    public void setNeedHide(Boolean needHide) {
        this.needHide = needHide;
    }

    /**
     * Returns the top-level PhotoAdDTO, not the one reached through getPhotoInfo().getPhotoAd();
     * the two hold separately parsed flags.
     */
    public PhotoAdDTO getPhotoAd() {
        return photoAd;
    }

    public void setPhotoAd(PhotoAdDTO photoAd) {
        this.photoAd = photoAd;
    }

    /**
     * Static nested class, so Gson can create it without an ImpAdInfoEntity instance. Its five
     * blocks are parsed independently, so for a given item any subset of them may be null.
     */
    public static class PhotoInfoDTO {
        @SerializedName("baseInfo")
        private BaseInfoDTO baseInfo;
        @SerializedName("videoInfo")
        private VideoInfoDTO videoInfo;
        @SerializedName("coverInfo")
        private CoverInfoDTO coverInfo;
        @SerializedName("authorInfo")
        private AuthorInfoDTO authorInfo;
        /**
         * Declared as PhotoInfoDTO.PhotoAdDTO. Gson builds that class here because the field's
         * declared type decides which class is instantiated.
         */
        @SerializedName("photoAd")
        private PhotoAdDTO photoAd;

        public BaseInfoDTO getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(BaseInfoDTO baseInfo) {
            this.baseInfo = baseInfo;
        }

        public VideoInfoDTO getVideoInfo() {
            return videoInfo;
        }

        public void setVideoInfo(VideoInfoDTO videoInfo) {
            this.videoInfo = videoInfo;
        }

        public CoverInfoDTO getCoverInfo() {
            return coverInfo;
        }

        public void setCoverInfo(CoverInfoDTO coverInfo) {
            this.coverInfo = coverInfo;
        }

        public AuthorInfoDTO getAuthorInfo() {
            return authorInfo;
        }

        public void setAuthorInfo(AuthorInfoDTO authorInfo) {
            this.authorInfo = authorInfo;
        }

        /**
         * Callers that need the top-level PhotoAdDTO type cannot use this value directly; they
         * must copy the nine fields one by one.
         */
        public PhotoAdDTO getPhotoAd() {
            return photoAd;
        }

        public void setPhotoAd(PhotoAdDTO photoAd) {
            this.photoAd = photoAd;
        }

        public static class BaseInfoDTO {
            /**
             * Numeric id. photoIdStr below carries a string form read from its own key. Nothing
             * here derives one from the other, so they can disagree, or one can be null while the
             * other is set.
             */
            @SerializedName("photoId")
            private Long photoId;
            @SerializedName("contentSourceType")
            private Integer contentSourceType;
            /**
             * Plain text as received. Gson unescapes JSON escapes such as \n but applies no
             * trimming or length limit.
             */
            @SerializedName("title")
            private String title;
            @SerializedName("waterMarkPosition")
            private Integer waterMarkPosition;
            /**
             * Opaque string; this class neither parses nor validates it.
             */
            @SerializedName("recoExt")
            private String recoExt;
            /**
             * The three counters are Integer, so each tops out at 2147483647. A larger JSON count
             * makes Gson reject the whole document rather than clamp the value.
             */
            @SerializedName("likeCount")
            private Integer likeCount;
            @SerializedName("commentCount")
            private Integer commentCount;
            @SerializedName("viewCount")
            private Integer viewCount;
            /**
             * Stored as a raw string; assigning it parses no URL and checks no scheme.
             */
            @SerializedName("actionUrl")
            private String actionUrl;
            /**
             * Long, unlike the Integer counters, so values above 2147483647 fit. This class
             * neither states nor converts a unit.
             */
            @SerializedName("createTime")
            private Long createTime;
            @SerializedName("videoDesc")
            private String videoDesc;
            /**
             * Integer read as given; nothing here turns it into a duration object or a deadline.
             */
            @SerializedName("videoUrlCacheTime")
            private Integer videoUrlCacheTime;
            /**
             * Same key name as in AdInfoDTO.AdBaseInfoDTO, but filled from this block's JSON only.
             */
            @SerializedName("industryFirstLevelId")
            private Integer industryFirstLevelId;
            /**
             * Separate from createTime: each comes from its own key, and neither setter updates
             * the other.
             */
            @SerializedName("publishTimestamp")
            private Long publishTimestamp;
            /**
             * Because this is a String, it survives parsing even when the id's digits would
             * overflow the Long in photoId.
             */
            @SerializedName("photoIdStr")
            private String photoIdStr;
            private boolean isLike;

            /**
             * The accessor follows the boolean-bean pattern for a property named like, while Gson
             * uses the field name isLike. Tools that map by bean property rather than by field
             * therefore use a different name than Gson does.
             */
            public boolean isLike() {
                return isLike;
            }

            /**
             * Changes only this flag; nothing else in the entity, such as likeCount, is adjusted
             * with it.
             */
            public void setLike(boolean like) {
                isLike = like;
            }

            public Long getPhotoId() {
                return photoId;
            }

            public void setPhotoId(Long photoId) {
                this.photoId = photoId;
            }

            public Integer getContentSourceType() {
                return contentSourceType;
            }

            public void setContentSourceType(Integer contentSourceType) {
                this.contentSourceType = contentSourceType;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public Integer getWaterMarkPosition() {
                return waterMarkPosition;
            }

            public void setWaterMarkPosition(Integer waterMarkPosition) {
                this.waterMarkPosition = waterMarkPosition;
            }

            public String getRecoExt() {
                return recoExt;
            }

            public void setRecoExt(String recoExt) {
                this.recoExt = recoExt;
            }

            public Integer getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(Integer likeCount) {
                this.likeCount = likeCount;
            }

            public Integer getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(Integer commentCount) {
                this.commentCount = commentCount;
            }

            public Integer getViewCount() {
                return viewCount;
            }

            public void setViewCount(Integer viewCount) {
                this.viewCount = viewCount;
            }

            public String getActionUrl() {
                return actionUrl;
            }

            public void setActionUrl(String actionUrl) {
                this.actionUrl = actionUrl;
            }

            public Long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Long createTime) {
                this.createTime = createTime;
            }

            public String getVideoDesc() {
                return videoDesc;
            }

            public void setVideoDesc(String videoDesc) {
                this.videoDesc = videoDesc;
            }

            public Integer getVideoUrlCacheTime() {
                return videoUrlCacheTime;
            }

            public void setVideoUrlCacheTime(Integer videoUrlCacheTime) {
                this.videoUrlCacheTime = videoUrlCacheTime;
            }

            public Integer getIndustryFirstLevelId() {
                return industryFirstLevelId;
            }

            public void setIndustryFirstLevelId(Integer industryFirstLevelId) {
                this.industryFirstLevelId = industryFirstLevelId;
            }

            public Long getPublishTimestamp() {
                return publishTimestamp;
            }

            public void setPublishTimestamp(Long publishTimestamp) {
                this.publishTimestamp = publishTimestamp;
            }

            public String getPhotoIdStr() {
                return photoIdStr;
            }

            public void setPhotoIdStr(String photoIdStr) {
                this.photoIdStr = photoIdStr;
            }
        }

        /**
         * Playback details for the content's video. The four ratio fields are Double while the
         * size fields are Integer, so only the ratios accept fractional JSON numbers.
         */
        public static class VideoInfoDTO {
            @SerializedName("videoUrl")
            private String videoUrl;
            @SerializedName("firstFrame")
            private String firstFrame;
            /**
             * Integer, so a JSON value such as 12.5 fails the parse; this class does not fix a
             * unit.
             */
            @SerializedName("duration")
            private Integer duration;
            /**
             * As an Integer it is limited to 2147483647; a larger size in the JSON stops the whole
             * parse.
             */
            @SerializedName("size")
            private Integer size;
            /**
             * Width and height are boxed and may each be null. For an aspect ratio, cast before
             * dividing: 720 / 1280 in int arithmetic gives 0, while 720.0 / 1280 gives 0.5625.
             */
            @SerializedName("width")
            private Integer width;
            @SerializedName("height")
            private Integer height;
            /**
             * The four ratios accept any JSON number, for example 0.25. Neither parsing nor the
             * setters enforce a range such as 0 to 1.
             */
            @SerializedName("leftRatio")
            private Double leftRatio;
            @SerializedName("topRatio")
            private Double topRatio;
            @SerializedName("widthRatio")
            private Double widthRatio;
            @SerializedName("heightRatio")
            private Double heightRatio;

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public String getFirstFrame() {
                return firstFrame;
            }

            public void setFirstFrame(String firstFrame) {
                this.firstFrame = firstFrame;
            }

            public Integer getDuration() {
                return duration;
            }

            public void setDuration(Integer duration) {
                this.duration = duration;
            }

            public Integer getSize() {
                return size;
            }

            public void setSize(Integer size) {
                this.size = size;
            }

            public Integer getWidth() {
                return width;
            }

            public void setWidth(Integer width) {
                this.width = width;
            }

            public Integer getHeight() {
                return height;
            }

            public void setHeight(Integer height) {
                this.height = height;
            }

            public Double getLeftRatio() {
                return leftRatio;
            }

            public void setLeftRatio(Double leftRatio) {
                this.leftRatio = leftRatio;
            }

            public Double getTopRatio() {
                return topRatio;
            }

            public void setTopRatio(Double topRatio) {
                this.topRatio = topRatio;
            }

            public Double getWidthRatio() {
                return widthRatio;
            }

            public void setWidthRatio(Double widthRatio) {
                this.widthRatio = widthRatio;
            }

            public Double getHeightRatio() {
                return heightRatio;
            }

            public void setHeightRatio(Double heightRatio) {
                this.heightRatio = heightRatio;
            }
        }

        /**
         * Cover image data: a main URL, a WebP URL, a blurred background URL and the cover's size.
         * The class never falls back from one URL to another; a caller that wants a fallback must
         * check each one for null or emptiness itself.
         */
        public static class CoverInfoDTO {
            @SerializedName("coverUrl")
            private String coverUrl;
            @SerializedName("width")
            private Integer width;
            @SerializedName("height")
            private Integer height;
            /**
             * Independent of coverUrl; either can be present without the other.
             */
            @SerializedName("webpCoverUrl")
            private String webpCoverUrl;
            /**
             * The same key name also appears in MaterialFeatureDTO; the two are parsed separately.
             */
            @SerializedName("blurBackgroundUrl")
            private String blurBackgroundUrl;

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public Integer getWidth() {
                return width;
            }

            public void setWidth(Integer width) {
                this.width = width;
            }

            public Integer getHeight() {
                return height;
            }

            public void setHeight(Integer height) {
                this.height = height;
            }

            public String getWebpCoverUrl() {
                return webpCoverUrl;
            }

            public void setWebpCoverUrl(String webpCoverUrl) {
                this.webpCoverUrl = webpCoverUrl;
            }

            public String getBlurBackgroundUrl() {
                return blurBackgroundUrl;
            }

            public void setBlurBackgroundUrl(String blurBackgroundUrl) {
                this.blurBackgroundUrl = blurBackgroundUrl;
            }
        }

        /**
         * Author block. authorId is the only primitive field; every other field is a String.
         */
        public static class AuthorInfoDTO {
            /**
             * Primitive long: an absent or null authorId leaves 0, because Gson does not assign
             * null to a primitive field. A returned 0 can therefore mean either a real id of 0 or
             * no id at all.
             */
            @SerializedName("authorId")
            private long authorId;
            @SerializedName("authorName")
            private String authorName;
            /**
             * Kept as a String, not an enum, so any value in the response is accepted.
             */
            @SerializedName("authorGender")
            private String authorGender;
            @SerializedName("authorIcon")
            private String authorIcon;
            /**
             * AdInfoDTO.AdvertiserInfoDTO has a field with the same key; the two are not linked.
             */
            @SerializedName("authorIconGuide")
            private String authorIconGuide;
            @SerializedName("kwaiId")
            private String kwaiId;
            /**
             * String identifier separate from the numeric authorId; neither is derived from the
             * other.
             */
            @SerializedName("authorEid")
            private String authorEid;

            /**
             * Never returns null; see the field for what 0 means.
             */
            public long getAuthorId() {
                return authorId;
            }

            public void setAuthorId(long authorId) {
                this.authorId = authorId;
            }

            public String getAuthorName() {
                return authorName;
            }

            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            public String getAuthorGender() {
                return authorGender;
            }

            public void setAuthorGender(String authorGender) {
                this.authorGender = authorGender;
            }

            public String getAuthorIcon() {
                return authorIcon;
            }

            public void setAuthorIcon(String authorIcon) {
                this.authorIcon = authorIcon;
            }

            public String getAuthorIconGuide() {
                return authorIconGuide;
            }

            public void setAuthorIconGuide(String authorIconGuide) {
                this.authorIconGuide = authorIconGuide;
            }

            public String getKwaiId() {
                return kwaiId;
            }

            public void setKwaiId(String kwaiId) {
                this.kwaiId = kwaiId;
            }

            public String getAuthorEid() {
                return authorEid;
            }

            public void setAuthorEid(String authorEid) {
                this.authorEid = authorEid;
            }
        }

        /**
         * Request flags for this photo, read from the photoInfo.photoAd object. Eight fields are
         * Boolean and one is Integer, and each is null when its key is absent.
         */
        public static class PhotoAdDTO {
            /**
             * Each Boolean here has three states. Boolean.TRUE.equals(getRequestPatchAd()) counts
             * null as false without the NullPointerException that plain unboxing throws.
             */
            @SerializedName("requestPatchAd")
            private Boolean requestPatchAd;
            @SerializedName("requestPatchEc")
            private Boolean requestPatchEc;
            @SerializedName("requestRewardContentAd")
            private Boolean requestRewardContentAd;
            /**
             * The only non-Boolean field in this block. A JSON true or false here makes Gson fail
             * the parse, while a whole number is stored as given.
             */
            @SerializedName("requestAdWidgetWithPosition")
            private Integer requestAdWidgetWithPosition;
            @SerializedName("requestWidgetAd")
            private Boolean requestWidgetAd;
            @SerializedName("requestBannerAd")
            private Boolean requestBannerAd;
            @SerializedName("requestDynamicRewardAd")
            private Boolean requestDynamicRewardAd;
            @SerializedName("requestAggregateAd")
            private Boolean requestAggregateAd;
            @SerializedName("requestInsertScreenAd")
            private Boolean requestInsertScreenAd;

            public Boolean getRequestPatchAd() {
                return requestPatchAd;
            }

            public void setRequestPatchAd(Boolean requestPatchAd) {
                this.requestPatchAd = requestPatchAd;
            }

            public Boolean getRequestPatchEc() {
                return requestPatchEc;
            }

            public void setRequestPatchEc(Boolean requestPatchEc) {
                this.requestPatchEc = requestPatchEc;
            }

            public Boolean getRequestRewardContentAd() {
                return requestRewardContentAd;
            }

            public void setRequestRewardContentAd(Boolean requestRewardContentAd) {
                this.requestRewardContentAd = requestRewardContentAd;
            }

            public Integer getRequestAdWidgetWithPosition() {
                return requestAdWidgetWithPosition;
            }

            public void setRequestAdWidgetWithPosition(Integer requestAdWidgetWithPosition) {
                this.requestAdWidgetWithPosition = requestAdWidgetWithPosition;
            }

            public Boolean getRequestWidgetAd() {
                return requestWidgetAd;
            }

            public void setRequestWidgetAd(Boolean requestWidgetAd) {
                this.requestWidgetAd = requestWidgetAd;
            }

            public Boolean getRequestBannerAd() {
                return requestBannerAd;
            }

            public void setRequestBannerAd(Boolean requestBannerAd) {
                this.requestBannerAd = requestBannerAd;
            }

            public Boolean getRequestDynamicRewardAd() {
                return requestDynamicRewardAd;
            }

            public void setRequestDynamicRewardAd(Boolean requestDynamicRewardAd) {
                this.requestDynamicRewardAd = requestDynamicRewardAd;
            }

            public Boolean getRequestAggregateAd() {
                return requestAggregateAd;
            }

            public void setRequestAggregateAd(Boolean requestAggregateAd) {
                this.requestAggregateAd = requestAggregateAd;
            }

            public Boolean getRequestInsertScreenAd() {
                return requestInsertScreenAd;
            }

            public void setRequestInsertScreenAd(Boolean requestInsertScreenAd) {
                this.requestInsertScreenAd = requestInsertScreenAd;
            }
        }
    }

    /**
     * Top-level request flags read from the root photoAd key. It has the same nine keys and types
     * as PhotoInfoDTO.PhotoAdDTO but is a separate class. A response may fill either, both or
     * neither, and nothing here merges them.
     */
    public static class PhotoAdDTO {
        @SerializedName("requestPatchAd")
        private Boolean requestPatchAd;
        @SerializedName("requestPatchEc")
        private Boolean requestPatchEc;
        @SerializedName("requestRewardContentAd")
        private Boolean requestRewardContentAd;
        /**
         * An Integer among Booleans, as in the nested copy: a JSON boolean at this key fails the
         * parse.
         */
        @SerializedName("requestAdWidgetWithPosition")
        private Integer requestAdWidgetWithPosition;
        @SerializedName("requestWidgetAd")
        private Boolean requestWidgetAd;
        @SerializedName("requestBannerAd")
        private Boolean requestBannerAd;
        @SerializedName("requestDynamicRewardAd")
        private Boolean requestDynamicRewardAd;
        @SerializedName("requestAggregateAd")
        private Boolean requestAggregateAd;
        @SerializedName("requestInsertScreenAd")
        private Boolean requestInsertScreenAd;

        /**
         * Returns null when the key was absent; unbox only after a null check.
         */
        public Boolean getRequestPatchAd() {
            return requestPatchAd;
        }

        public void setRequestPatchAd(Boolean requestPatchAd) {
            this.requestPatchAd = requestPatchAd;
        }

        public Boolean getRequestPatchEc() {
            return requestPatchEc;
        }

        public void setRequestPatchEc(Boolean requestPatchEc) {
            this.requestPatchEc = requestPatchEc;
        }

        public Boolean getRequestRewardContentAd() {
            return requestRewardContentAd;
        }

        public void setRequestRewardContentAd(Boolean requestRewardContentAd) {
            this.requestRewardContentAd = requestRewardContentAd;
        }

        public Integer getRequestAdWidgetWithPosition() {
            return requestAdWidgetWithPosition;
        }

        public void setRequestAdWidgetWithPosition(Integer requestAdWidgetWithPosition) {
            this.requestAdWidgetWithPosition = requestAdWidgetWithPosition;
        }

        public Boolean getRequestWidgetAd() {
            return requestWidgetAd;
        }

        public void setRequestWidgetAd(Boolean requestWidgetAd) {
            this.requestWidgetAd = requestWidgetAd;
        }

        public Boolean getRequestBannerAd() {
            return requestBannerAd;
        }

        public void setRequestBannerAd(Boolean requestBannerAd) {
            this.requestBannerAd = requestBannerAd;
        }

        public Boolean getRequestDynamicRewardAd() {
            return requestDynamicRewardAd;
        }

        public void setRequestDynamicRewardAd(Boolean requestDynamicRewardAd) {
            this.requestDynamicRewardAd = requestDynamicRewardAd;
        }

        public Boolean getRequestAggregateAd() {
            return requestAggregateAd;
        }

        public void setRequestAggregateAd(Boolean requestAggregateAd) {
            this.requestAggregateAd = requestAggregateAd;
        }

        public Boolean getRequestInsertScreenAd() {
            return requestInsertScreenAd;
        }

        public void setRequestInsertScreenAd(Boolean requestInsertScreenAd) {
            this.requestInsertScreenAd = requestInsertScreenAd;
        }
    }

    /**
     * One ad entry from the adInfo array. Its seven typed blocks, one Integer code and one untyped
     * list are each filled from their own key, and any of them may be null.
     */
    public static class AdInfoDTO {
        /**
         * Core ad data: ids, texts, app details, tracking URLs and cache settings.
         */
        @SerializedName("adBaseInfo")
        private AdBaseInfoDTO adBaseInfo;
        /**
         * Holds the possible targets side by side; this class does not decide which one applies.
         */
        @SerializedName("adConversionInfo")
        private AdConversionInfoDTO adConversionInfo;
        @SerializedName("advertiserInfo")
        private AdvertiserInfoDTO advertiserInfo;
        @SerializedName("adMaterialInfo")
        private AdMaterialInfoDTO adMaterialInfo;
        @SerializedName("adStyleInfo")
        private AdStyleInfoDTO adStyleInfo;
        @SerializedName("adPreloadInfo")
        private AdPreloadInfoDTO adPreloadInfo;
        @SerializedName("downloadSafeInfo")
        private DownloadSafeInfoDTO downloadSafeInfo;
        /**
         * Integer code stored as parsed; this class defines no constants or checks for it.
         */
        @SerializedName("ocpcActionType")
        private Integer ocpcActionType;
        /**
         * Wildcard element type, so Gson has no element class to build. Under default settings
         * each JSON object becomes a LinkedTreeMap, each array an ArrayList and each number a
         * Double (3 becomes 3.0). Strings and booleans stay String and Boolean.
         */
        @SerializedName("adTrackInfo")
        private List<?> adTrackInfo;

        /**
         * Callers can read elements only as Object and must test with instanceof before using
         * them. Through this List<?> reference they cannot add any element except null.
         */
        public List<?> getAdTrackInfo() {
            return adTrackInfo;
        }

        /**
         * Accepts a list of any element type, so a caller can store elements Gson would never
         * produce here, such as typed objects instead of maps.
         */
        public void setAdTrackInfo(List<?> adTrackInfo) {
            this.adTrackInfo = adTrackInfo;
        }

        /**
         * Null when the ad has no conversion block; check it before reading any target URL.
         */
        public AdConversionInfoDTO getAdConversionInfo() {
            return adConversionInfo;
        }

        public void setAdConversionInfo(AdConversionInfoDTO adConversionInfo) {
            this.adConversionInfo = adConversionInfo;
        }

        public AdBaseInfoDTO getAdBaseInfo() {
            return adBaseInfo;
        }

        public void setAdBaseInfo(AdBaseInfoDTO adBaseInfo) {
            this.adBaseInfo = adBaseInfo;
        }

        public AdMaterialInfoDTO getAdMaterialInfo() {
            return adMaterialInfo;
        }

        public void setAdMaterialInfo(AdMaterialInfoDTO adMaterialInfo) {
            this.adMaterialInfo = adMaterialInfo;
        }

        public AdvertiserInfoDTO getAdvertiserInfo() {
            return advertiserInfo;
        }

        public void setAdvertiserInfo(AdvertiserInfoDTO advertiserInfo) {
            this.advertiserInfo = advertiserInfo;
        }

        public AdStyleInfoDTO getAdStyleInfo() {
            return adStyleInfo;
        }

        public void setAdStyleInfo(AdStyleInfoDTO adStyleInfo) {
            this.adStyleInfo = adStyleInfo;
        }

        public AdPreloadInfoDTO getAdPreloadInfo() {
            return adPreloadInfo;
        }

        public void setAdPreloadInfo(AdPreloadInfoDTO adPreloadInfo) {
            this.adPreloadInfo = adPreloadInfo;
        }

        public DownloadSafeInfoDTO getDownloadSafeInfo() {
            return downloadSafeInfo;
        }

        public void setDownloadSafeInfo(DownloadSafeInfoDTO downloadSafeInfo) {
            this.downloadSafeInfo = downloadSafeInfo;
        }

        public Integer getOcpcActionType() {
            return ocpcActionType;
        }

        public void setOcpcActionType(Integer ocpcActionType) {
            this.ocpcActionType = ocpcActionType;
        }

        /**
         * Flat block of ad and app attributes. Ids mix Long and Integer, several on/off settings
         * are Integer rather than Boolean, and appUpdateTime is the one primitive field. Check
         * each field's type before relying on a null check.
         */
        public static class AdBaseInfoDTO {
            /**
             * Long, so values above 2147483647 parse. accountId just below is an Integer, and the
             * same value there fails the parse.
             */
            @SerializedName("creativeId")
            private Long creativeId;
            /**
             * AdvertiserInfoDTO also has this key. Both fields are Integer but are read from
             * different objects and may hold different values.
             */
            @SerializedName("accountId")
            private Integer accountId;
            @SerializedName("adSourceType")
            private Integer adSourceType;
            /**
             * adDescription and adSourceDescription come from separate keys; neither is built from
             * the other.
             */
            @SerializedName("adDescription")
            private String adDescription;
            @SerializedName("adSourceDescription")
            private String adSourceDescription;
            /**
             * adOperationType and taskType are Integer codes; this class holds no mapping from a
             * code to behavior.
             */
            @SerializedName("adOperationType")
            private Integer adOperationType;
            @SerializedName("taskType")
            private Integer taskType;
            /**
             * Integer; this class states no unit for it.
             */
            @SerializedName("adShowDuration")
            private Integer adShowDuration;
            @SerializedName("appIconUrl")
            private String appIconUrl;
            @SerializedName("appName")
            private String appName;
            @SerializedName("appPackageName")
            private String appPackageName;
            /**
             * Integer, so a fractional score such as 4.5 in the JSON fails the parse rather than
             * being rounded.
             */
            @SerializedName("appScore")
            private Integer appScore;
            @SerializedName("adActionDescription")
            private String adActionDescription;
            /**
             * installAppLabel and openAppLabel are two independent texts; nothing here picks
             * between them.
             */
            @SerializedName("installAppLabel")
            private String installAppLabel;
            @SerializedName("openAppLabel")
            private String openAppLabel;
            @SerializedName("industryFirstLevelId")
            private Integer industryFirstLevelId;
            /**
             * showUrl, clickUrl and convUrl are stored as raw strings. Holding them sends no
             * request and alters no characters.
             */
            @SerializedName("showUrl")
            private String showUrl;
            @SerializedName("clickUrl")
            private String clickUrl;
            @SerializedName("convUrl")
            private String convUrl;
            /**
             * On/off setting typed as Integer, not Boolean. A JSON true here fails the parse, and
             * callers must compare numbers using equals, which also handles null.
             */
            @SerializedName("enableSkipAd")
            private Integer enableSkipAd;
            /**
             * Independent of enableSkipAd; the value is kept even when that switch is absent.
             */
            @SerializedName("skipSecond")
            private Integer skipSecond;
            /**
             * Integer, so a fractional value in the JSON fails the parse; no scaling is applied
             * when it is read.
             */
            @SerializedName("ecpm")
            private Integer ecpm;
            @SerializedName("productName")
            private String productName;
            /**
             * Display text as received; it is not parsed into a number.
             */
            @SerializedName("appDownloadCountDesc")
            private String appDownloadCountDesc;
            /**
             * Must be a JSON string: if the response sends an object under expParam, Gson fails
             * the parse. The structured counterpart is apiExpParam below, read from its own key.
             */
            @SerializedName("expParam")
            private String expParam;
            @SerializedName("apiExpParam")
            private ApiExpParamDTO apiExpParam;
            /**
             * Kept as a string with no format check; any parsing happens wherever it is read.
             */
            @SerializedName("adActionBarColor")
            private String adActionBarColor;
            /**
             * Two independent icon URLs; there is no fallback from one to the other.
             */
            @SerializedName("adMarkIcon")
            private String adMarkIcon;
            @SerializedName("adGrayMarkIcon")
            private String adGrayMarkIcon;
            @SerializedName("adAttributeType")
            private Integer adAttributeType;
            /**
             * Untyped list, like adTrackInfo: string entries come back as String, anything else as
             * Gson's generic maps, lists, Doubles or Booleans. The single appImageSize object
             * applies to the list as a whole and is not tied to any one entry.
             */
            @SerializedName("appImageUrl")
            private List<?> appImageUrl;
            @SerializedName("appImageSize")
            private AppImageSizeDTO appImageSize;
            /**
             * Integer, so a size above 2147483647 fails the parse instead of overflowing.
             */
            @SerializedName("packageSize")
            private Integer packageSize;
            @SerializedName("corporationName")
            private String corporationName;
            /**
             * Primitive long: 0 when the key is absent or null, and that 0 cannot be told apart
             * from an explicit 0.
             */
            @SerializedName("appUpdateTime")
            private long appUpdateTime;
            /**
             * campaignType, adCacheSwitch and adCacheSecond are stored without checks. In
             * particular, adCacheSecond is kept even when adCacheSwitch is null.
             */
            @SerializedName("campaignType")
            private Integer campaignType;
            @SerializedName("adCacheSwitch")
            private Integer adCacheSwitch;
            @SerializedName("adCacheSecond")
            private Integer adCacheSecond;
            /**
             * String, so any text is accepted; arithmetic on it needs an explicit parse, which can
             * throw NumberFormatException.
             */
            @SerializedName("videoPlayedNS")
            private String videoPlayedNS;
            @SerializedName("appCategory")
            private String appCategory;
            @SerializedName("appDescription")
            private String appDescription;
            /**
             * String, while itemId below is Integer; the two come from different keys and are not
             * cross-checked.
             */
            @SerializedName("liveStreamId")
            private String liveStreamId;
            @SerializedName("itemId")
            private Integer itemId;
            @SerializedName("itemType")
            private Integer itemType;
            /**
             * appId and iosAppId are both Integer, so each must be a whole JSON number within int
             * range for the parse to succeed.
             */
            @SerializedName("appId")
            private Integer appId;
            @SerializedName("iosAppId")
            private Integer iosAppId;
            /**
             * Version text kept as a string, so it compares as text: "1.10".compareTo("1.9") is
             * negative because '1' sorts before '9'. Callers that need version order must split
             * the parts themselves.
             */
            @SerializedName("appVersion")
            private String appVersion;

            public Long getCreativeId() {
                return creativeId;
            }

            public void setCreativeId(Long creativeId) {
                this.creativeId = creativeId;
            }

            public Integer getAccountId() {
                return accountId;
            }

            public void setAccountId(Integer accountId) {
                this.accountId = accountId;
            }

            public Integer getAdSourceType() {
                return adSourceType;
            }

            public void setAdSourceType(Integer adSourceType) {
                this.adSourceType = adSourceType;
            }

            public String getAdDescription() {
                return adDescription;
            }

            public void setAdDescription(String adDescription) {
                this.adDescription = adDescription;
            }

            public String getAdSourceDescription() {
                return adSourceDescription;
            }

            public void setAdSourceDescription(String adSourceDescription) {
                this.adSourceDescription = adSourceDescription;
            }

            public Integer getAdOperationType() {
                return adOperationType;
            }

            public void setAdOperationType(Integer adOperationType) {
                this.adOperationType = adOperationType;
            }

            public Integer getTaskType() {
                return taskType;
            }

            public void setTaskType(Integer taskType) {
                this.taskType = taskType;
            }

            public Integer getAdShowDuration() {
                return adShowDuration;
            }

            public void setAdShowDuration(Integer adShowDuration) {
                this.adShowDuration = adShowDuration;
            }

            public String getAppIconUrl() {
                return appIconUrl;
            }

            public void setAppIconUrl(String appIconUrl) {
                this.appIconUrl = appIconUrl;
            }

            public String getAppName() {
                return appName;
            }

            public void setAppName(String appName) {
                this.appName = appName;
            }

            public String getAppPackageName() {
                return appPackageName;
            }

            public void setAppPackageName(String appPackageName) {
                this.appPackageName = appPackageName;
            }

            public Integer getAppScore() {
                return appScore;
            }

            public void setAppScore(Integer appScore) {
                this.appScore = appScore;
            }

            public String getAdActionDescription() {
                return adActionDescription;
            }

            public void setAdActionDescription(String adActionDescription) {
                this.adActionDescription = adActionDescription;
            }

            public String getInstallAppLabel() {
                return installAppLabel;
            }

            public void setInstallAppLabel(String installAppLabel) {
                this.installAppLabel = installAppLabel;
            }

            public String getOpenAppLabel() {
                return openAppLabel;
            }

            public void setOpenAppLabel(String openAppLabel) {
                this.openAppLabel = openAppLabel;
            }

            public Integer getIndustryFirstLevelId() {
                return industryFirstLevelId;
            }

            public void setIndustryFirstLevelId(Integer industryFirstLevelId) {
                this.industryFirstLevelId = industryFirstLevelId;
            }

            public String getShowUrl() {
                return showUrl;
            }

            public void setShowUrl(String showUrl) {
                this.showUrl = showUrl;
            }

            public String getClickUrl() {
                return clickUrl;
            }

            public void setClickUrl(String clickUrl) {
                this.clickUrl = clickUrl;
            }

            public String getConvUrl() {
                return convUrl;
            }

            public void setConvUrl(String convUrl) {
                this.convUrl = convUrl;
            }

            /**
             * Null when the key was absent; compare with equals instead of unboxing.
             */
            public Integer getEnableSkipAd() {
                return enableSkipAd;
            }

            public void setEnableSkipAd(Integer enableSkipAd) {
                this.enableSkipAd = enableSkipAd;
            }

            public Integer getSkipSecond() {
                return skipSecond;
            }

            public void setSkipSecond(Integer skipSecond) {
                this.skipSecond = skipSecond;
            }

            public Integer getEcpm() {
                return ecpm;
            }

            public void setEcpm(Integer ecpm) {
                this.ecpm = ecpm;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getAppDownloadCountDesc() {
                return appDownloadCountDesc;
            }

            public void setAppDownloadCountDesc(String appDownloadCountDesc) {
                this.appDownloadCountDesc = appDownloadCountDesc;
            }

            public String getExpParam() {
                return expParam;
            }

            public void setExpParam(String expParam) {
                this.expParam = expParam;
            }

            public ApiExpParamDTO getApiExpParam() {
                return apiExpParam;
            }

            public void setApiExpParam(ApiExpParamDTO apiExpParam) {
                this.apiExpParam = apiExpParam;
            }

            public String getAdActionBarColor() {
                return adActionBarColor;
            }

            public void setAdActionBarColor(String adActionBarColor) {
                this.adActionBarColor = adActionBarColor;
            }

            public String getAdMarkIcon() {
                return adMarkIcon;
            }

            public void setAdMarkIcon(String adMarkIcon) {
                this.adMarkIcon = adMarkIcon;
            }

            public String getAdGrayMarkIcon() {
                return adGrayMarkIcon;
            }

            public void setAdGrayMarkIcon(String adGrayMarkIcon) {
                this.adGrayMarkIcon = adGrayMarkIcon;
            }

            public Integer getAdAttributeType() {
                return adAttributeType;
            }

            public void setAdAttributeType(Integer adAttributeType) {
                this.adAttributeType = adAttributeType;
            }

            public String getVideoPlayedNS() {
                return videoPlayedNS;
            }

            public void setVideoPlayedNS(String videoPlayedNS) {
                this.videoPlayedNS = videoPlayedNS;
            }

            public String getAppCategory() {
                return appCategory;
            }

            public void setAppCategory(String appCategory) {
                this.appCategory = appCategory;
            }

            public String getAppDescription() {
                return appDescription;
            }

            public void setAppDescription(String appDescription) {
                this.appDescription = appDescription;
            }

            /**
             * Returns the raw untyped list by reference.
             */
            public List<?> getAppImageUrl() {
                return appImageUrl;
            }

            public void setAppImageUrl(List<?> appImageUrl) {
                this.appImageUrl = appImageUrl;
            }

            public AppImageSizeDTO getAppImageSize() {
                return appImageSize;
            }

            public void setAppImageSize(AppImageSizeDTO appImageSize) {
                this.appImageSize = appImageSize;
            }

            public Integer getAppId() {
                return appId;
            }

            public void setAppId(Integer appId) {
                this.appId = appId;
            }

            public Integer getIosAppId() {
                return iosAppId;
            }

            public void setIosAppId(Integer iosAppId) {
                this.iosAppId = iosAppId;
            }

            public String getAppVersion() {
                return appVersion;
            }

            public void setAppVersion(String appVersion) {
                this.appVersion = appVersion;
            }

            public Integer getPackageSize() {
                return packageSize;
            }

            public void setPackageSize(Integer packageSize) {
                this.packageSize = packageSize;
            }

            public String getCorporationName() {
                return corporationName;
            }

            public void setCorporationName(String corporationName) {
                this.corporationName = corporationName;
            }

            /**
             * Never null; returns 0 both for an absent key and for an explicit 0.
             */
            public long getAppUpdateTime() {
                return appUpdateTime;
            }

            public void setAppUpdateTime(long appUpdateTime) {
                this.appUpdateTime = appUpdateTime;
            }

            public Integer getCampaignType() {
                return campaignType;
            }

            public void setCampaignType(Integer campaignType) {
                this.campaignType = campaignType;
            }

            public Integer getAdCacheSwitch() {
                return adCacheSwitch;
            }

            public void setAdCacheSwitch(Integer adCacheSwitch) {
                this.adCacheSwitch = adCacheSwitch;
            }

            public Integer getAdCacheSecond() {
                return adCacheSecond;
            }

            public void setAdCacheSecond(Integer adCacheSecond) {
                this.adCacheSecond = adCacheSecond;
            }

            public String getLiveStreamId() {
                return liveStreamId;
            }

            public void setLiveStreamId(String liveStreamId) {
                this.liveStreamId = liveStreamId;
            }

            public Integer getItemId() {
                return itemId;
            }

            public void setItemId(Integer itemId) {
                this.itemId = itemId;
            }

            public Integer getItemType() {
                return itemType;
            }

            public void setItemType(Integer itemType) {
                this.itemType = itemType;
            }

            /**
             * Nested settings object with six Integer fields and one String URL. The Integer
             * switches are not turned into booleans, so readers compare numbers with equals.
             */
            public static class ApiExpParamDTO {
                @SerializedName("apiBreathLamp")
                private Integer apiBreathLamp;
                /**
                 * Raw string; it is not checked as a URL.
                 */
                @SerializedName("cluesUrl")
                private String cluesUrl;
                @SerializedName("cluesPersonAuthorSwitch")
                private Integer cluesPersonAuthorSwitch;
                @SerializedName("apiMisTouch")
                private Integer apiMisTouch;
                @SerializedName("apiAdTag")
                private Integer apiAdTag;
                /**
                 * Separate from cluesPersonAuthorSwitch above; both may be set, and no rule
                 * between them is enforced here.
                 */
                @SerializedName("cluesPersonAuthorCheckEnable")
                private Integer cluesPersonAuthorCheckEnable;
                @SerializedName("cluesFormSwitch")
                private Integer cluesFormSwitch;

                public Integer getApiBreathLamp() {
                    return apiBreathLamp;
                }

                public void setApiBreathLamp(Integer apiBreathLamp) {
                    this.apiBreathLamp = apiBreathLamp;
                }

                public String getCluesUrl() {
                    return cluesUrl;
                }

                public void setCluesUrl(String cluesUrl) {
                    this.cluesUrl = cluesUrl;
                }

                public Integer getCluesPersonAuthorSwitch() {
                    return cluesPersonAuthorSwitch;
                }

                public void setCluesPersonAuthorSwitch(Integer cluesPersonAuthorSwitch) {
                    this.cluesPersonAuthorSwitch = cluesPersonAuthorSwitch;
                }

                public Integer getApiMisTouch() {
                    return apiMisTouch;
                }

                public void setApiMisTouch(Integer apiMisTouch) {
                    this.apiMisTouch = apiMisTouch;
                }

                public Integer getApiAdTag() {
                    return apiAdTag;
                }

                public void setApiAdTag(Integer apiAdTag) {
                    this.apiAdTag = apiAdTag;
                }

                public Integer getCluesPersonAuthorCheckEnable() {
                    return cluesPersonAuthorCheckEnable;
                }

                public void setCluesPersonAuthorCheckEnable(Integer cluesPersonAuthorCheckEnable) {
                    this.cluesPersonAuthorCheckEnable = cluesPersonAuthorCheckEnable;
                }

                public Integer getCluesFormSwitch() {
                    return cluesFormSwitch;
                }

                public void setCluesFormSwitch(Integer cluesFormSwitch) {
                    this.cluesFormSwitch = cluesFormSwitch;
                }
            }
            /**
             * Two boxed sizes; either may be null even when the other is set.
             */
            public static class  AppImageSizeDTO {
                @SerializedName("width")
                private Integer width;
                @SerializedName("height")
                private Integer height;

                public Integer getWidth() {
                    return width;
                }

                public void setWidth(Integer width) {
                    this.width = width;
                }

                public Integer getHeight() {
                    return height;
                }

                public void setHeight(Integer height) {
                    this.height = height;
                }
            }
        }

        /**
         * Possible destinations for the ad: download, web page, market, deep link, playable and
         * small-app jump. The class stores all of them side by side and picks none. Every field
         * may be null, and several may be set at once.
         */
        public static class AdConversionInfoDTO {
            @SerializedName("appDownloadUrl")
            private String appDownloadUrl;
            @SerializedName("h5Url")
            private String h5Url;
            @SerializedName("marketUrl")
            private String marketUrl;
            @SerializedName("deeplinkUrl")
            private String deeplinkUrl;
            /**
             * Integer code next to h5Url; the URL is kept even when this code is absent.
             */
            @SerializedName("h5Type")
            private Integer h5Type;
            /**
             * playableUrl and playableStyleInfo are parsed separately; the style block may be null
             * while the URL is set.
             */
            @SerializedName("playableUrl")
            private String playableUrl;
            @SerializedName("playableStyleInfo")
            private PlayableStyleInfoDTO playableStyleInfo;
            /**
             * Another web URL kept apart from h5Url; no precedence between the two is set here.
             */
            @SerializedName("kwaiLandingPageUrl")
            private String kwaiLandingPageUrl;
            /**
             * Null unless the response has a smallAppJumpInfo object.
             */
            @SerializedName("smallAppJumpInfo")
            private SmallAppJumpInfoDTO smallAppJumpInfo;

            public String getH5Url() {
                return h5Url;
            }

            public void setH5Url(String h5Url) {
                this.h5Url = h5Url;
            }

            public String getDeeplinkUrl() {
                return deeplinkUrl;
            }

            public void setDeeplinkUrl(String deeplinkUrl) {
                this.deeplinkUrl = deeplinkUrl;
            }

            public String getAppDownloadUrl() {
                return appDownloadUrl;
            }

            public void setAppDownloadUrl(String appDownloadUrl) {
                this.appDownloadUrl = appDownloadUrl;
            }

            public String getMarketUrl() {
                return marketUrl;
            }

            public void setMarketUrl(String marketUrl) {
                this.marketUrl = marketUrl;
            }

            public Integer getH5Type() {
                return h5Type;
            }

            public void setH5Type(Integer h5Type) {
                this.h5Type = h5Type;
            }

            public String getPlayableUrl() {
                return playableUrl;
            }

            public void setPlayableUrl(String playableUrl) {
                this.playableUrl = playableUrl;
            }

            public PlayableStyleInfoDTO getPlayableStyleInfo() {
                return playableStyleInfo;
            }

            public void setPlayableStyleInfo(PlayableStyleInfoDTO playableStyleInfo) {
                this.playableStyleInfo = playableStyleInfo;
            }

            public String getKwaiLandingPageUrl() {
                return kwaiLandingPageUrl;
            }

            public void setKwaiLandingPageUrl(String kwaiLandingPageUrl) {
                this.kwaiLandingPageUrl = kwaiLandingPageUrl;
            }

            public SmallAppJumpInfoDTO getSmallAppJumpInfo() {
                return smallAppJumpInfo;
            }

            public void setSmallAppJumpInfo(SmallAppJumpInfoDTO smallAppJumpInfo) {
                this.smallAppJumpInfo = smallAppJumpInfo;
            }

            /**
             * A single Integer orientation code, null when absent.
             */
            public static class PlayableStyleInfoDTO {
                @SerializedName("playableOrientation")
                private Integer playableOrientation;

                public Integer getPlayableOrientation() {
                    return playableOrientation;
                }

                public void setPlayableOrientation(Integer playableOrientation) {
                    this.playableOrientation = playableOrientation;
                }
            }

            /**
             * Three strings for a small-app jump; this class neither validates nor requires any of
             * them.
             */
            public static class SmallAppJumpInfoDTO {
                @SerializedName("smallAppJumpUrl")
                private String smallAppJumpUrl;
                @SerializedName("originId")
                private String originId;
                @SerializedName("mediaSmallAppId")
                private String mediaSmallAppId;

                public String getSmallAppJumpUrl() {
                    return smallAppJumpUrl;
                }

                public void setSmallAppJumpUrl(String smallAppJumpUrl) {
                    this.smallAppJumpUrl = smallAppJumpUrl;
                }

                public String getOriginId() {
                    return originId;
                }

                public void setOriginId(String originId) {
                    this.originId = originId;
                }

                public String getMediaSmallAppId() {
                    return mediaSmallAppId;
                }

                public void setMediaSmallAppId(String mediaSmallAppId) {
                    this.mediaSmallAppId = mediaSmallAppId;
                }
            }
        }

        /**
         * Advertiser profile. userId is the one primitive field; the rest are boxed or String.
         */
        public static class AdvertiserInfoDTO {
            /**
             * Primitive long: 0 when absent or null, with the same ambiguity as
             * AuthorInfoDTO.authorId.
             */
            @SerializedName("userId")
            private long userId;
            /**
             * userName and rawUserName come from separate keys; neither is derived from the other,
             * so they may differ.
             */
            @SerializedName("userName")
            private String userName;
            @SerializedName("rawUserName")
            private String rawUserName;
            /**
             * Integer from this object's own accountId key; the same-named field in AdBaseInfoDTO
             * is parsed separately.
             */
            @SerializedName("accountId")
            private Integer accountId;
            @SerializedName("portraitUrl")
            private String portraitUrl;
            /**
             * Text fields kept exactly as parsed.
             */
            @SerializedName("adAuthorText")
            private String adAuthorText;
            @SerializedName("authorIconGuide")
            private String authorIconGuide;
            /**
             * Integer, so follower counts above 2147483647 fail the parse.
             */
            @SerializedName("fansCount")
            private Integer fansCount;
            @SerializedName("brief")
            private String brief;
            /**
             * Three-state Boolean. setFollowed changes only this field and leaves fansCount
             * unchanged.
             */
            @SerializedName("followed")
            private Boolean followed;
            /**
             * String, as with AuthorInfoDTO.authorGender, so any value is accepted.
             */
            @SerializedName("userGender")
            private String userGender;

            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getRawUserName() {
                return rawUserName;
            }

            public void setRawUserName(String rawUserName) {
                this.rawUserName = rawUserName;
            }

            public Integer getAccountId() {
                return accountId;
            }

            public void setAccountId(Integer accountId) {
                this.accountId = accountId;
            }

            public String getUserGender() {
                return userGender;
            }

            public void setUserGender(String userGender) {
                this.userGender = userGender;
            }

            public String getPortraitUrl() {
                return portraitUrl;
            }

            public void setPortraitUrl(String portraitUrl) {
                this.portraitUrl = portraitUrl;
            }

            public String getAdAuthorText() {
                return adAuthorText;
            }

            public void setAdAuthorText(String adAuthorText) {
                this.adAuthorText = adAuthorText;
            }
            public String getAuthorIconGuide() {
                return authorIconGuide;
            }

            public void setAuthorIconGuide(String authorIconGuide) {
                this.authorIconGuide = authorIconGuide;
            }
            public Integer getFansCount() {
                return fansCount;
            }

            public void setFansCount(Integer fansCount) {
                this.fansCount = fansCount;
            }

            public String getBrief() {
                return brief;
            }

            public void setBrief(String brief) {
                this.brief = brief;
            }

            public Boolean getFollowed() {
                return followed;
            }

            public void setFollowed(Boolean followed) {
                this.followed = followed;
            }
        }

        /**
         * Creative material of the ad: a type code, a list of feature entries and a videoVoice
         * flag.
         */
        public static class AdMaterialInfoDTO {
            @SerializedName("materialType")
            private Integer materialType;
            /**
             * Declared with an element type, so Gson builds real MaterialFeatureDTO objects here,
             * unlike the List<?> fields, which yield generic maps. Null when the key is absent,
             * empty for [].
             */
            @SerializedName("materialFeature")
            private List<MaterialFeatureDTO> materialFeature;
            /**
             * Boolean, null when absent.
             */
            @SerializedName("videoVoice")
            private Boolean videoVoice;

            public Integer getMaterialType() {
                return materialType;
            }

            public void setMaterialType(Integer materialType) {
                this.materialType = materialType;
            }

            /**
             * Returns the live list; changes made through it change this entity.
             */
            public List<MaterialFeatureDTO> getMaterialFeature() {
                return materialFeature;
            }

            public void setMaterialFeature(List<MaterialFeatureDTO> materialFeature) {
                this.materialFeature = materialFeature;
            }

            public Boolean getVideoVoice() {
                return videoVoice;
            }

            public void setVideoVoice(Boolean videoVoice) {
                this.videoVoice = videoVoice;
            }

            /**
             * One material item. It carries size twice, in materialSize and in videoWidth and
             * videoHeight, and duration twice, in videoDuration and videoDurationMs. Each value
             * comes from its own key, and nothing here keeps the pairs consistent.
             */
            public static class MaterialFeatureDTO {
                @SerializedName("materialUrl")
                private String materialUrl;
                @SerializedName("coverUrl")
                private String coverUrl;
                /**
                 * Null when the JSON has no materialSize object, even if videoWidth and
                 * videoHeight are set.
                 */
                @SerializedName("materialSize")
                private MaterialSizeDTO materialSize;
                @SerializedName("featureType")
                private Integer featureType;
                /**
                 * Filled only from videoDuration. A JSON that sends only videoDurationMs leaves
                 * this null; it is not derived.
                 */
                @SerializedName("videoDuration")
                private Integer videoDuration;
                @SerializedName("firstFrame")
                private String firstFrame;
                /**
                 * Integer: a value above 2147483647 fails the parse.
                 */
                @SerializedName("videoDurationMs")
                private Integer videoDurationMs;
                @SerializedName("videoWidth")
                private Integer videoWidth;
                @SerializedName("videoHeight")
                private Integer videoHeight;
                /**
                 * These counters are Integer and are not linked to the like and comment counters
                 * in PhotoInfoDTO.BaseInfoDTO.
                 */
                @SerializedName("likeCount")
                private Integer likeCount;
                @SerializedName("commentCount")
                private Integer commentCount;
                @SerializedName("blurBackgroundUrl")
                private String blurBackgroundUrl;

                /**
                 * ruleId and source are Integer codes stored without checks.
                 */
                @SerializedName("ruleId")
                private Integer ruleId;
                @SerializedName("source")
                private Integer source;

                /**
                 * Long, the same type as PhotoInfoDTO.BaseInfoDTO.photoId, so the two can be
                 * compared with equals. Nothing here links this feature to a photo entry.
                 */
                @SerializedName("photoId")
                private Long photoId;


                public String getMaterialUrl() {
                    return materialUrl;
                }

                public void setMaterialUrl(String materialUrl) {
                    this.materialUrl = materialUrl;
                }

                public String getCoverUrl() {
                    return coverUrl;
                }

                public void setCoverUrl(String coverUrl) {
                    this.coverUrl = coverUrl;
                }

                public MaterialSizeDTO getMaterialSize() {
                    return materialSize;
                }

                public void setMaterialSize(MaterialSizeDTO materialSize) {
                    this.materialSize = materialSize;
                }

                public Integer getFeatureType() {
                    return featureType;
                }

                public void setFeatureType(Integer featureType) {
                    this.featureType = featureType;
                }

                public Integer getVideoDuration() {
                    return videoDuration;
                }

                public void setVideoDuration(Integer videoDuration) {
                    this.videoDuration = videoDuration;
                }

                public Integer getVideoDurationMs() {
                    return videoDurationMs;
                }

                public void setVideoDurationMs(Integer videoDurationMs) {
                    this.videoDurationMs = videoDurationMs;
                }

                public String getFirstFrame() {
                    return firstFrame;
                }

                public void setFirstFrame(String firstFrame) {
                    this.firstFrame = firstFrame;
                }

                public Integer getVideoWidth() {
                    return videoWidth;
                }

                public void setVideoWidth(Integer videoWidth) {
                    this.videoWidth = videoWidth;
                }

                public Integer getVideoHeight() {
                    return videoHeight;
                }

                public void setVideoHeight(Integer videoHeight) {
                    this.videoHeight = videoHeight;
                }

                public Long getPhotoId() {
                    return photoId;
                }

                public void setPhotoId(Long photoId) {
                    this.photoId = photoId;
                }

                public Integer getLikeCount() {
                    return likeCount;
                }

                public void setLikeCount(Integer likeCount) {
                    this.likeCount = likeCount;
                }

                public Integer getCommentCount() {
                    return commentCount;
                }

                public void setCommentCount(Integer commentCount) {
                    this.commentCount = commentCount;
                }

                public Integer getRuleId() {
                    return ruleId;
                }

                public void setRuleId(Integer ruleId) {
                    this.ruleId = ruleId;
                }

                public String getBlurBackgroundUrl() {
                    return blurBackgroundUrl;
                }

                public void setBlurBackgroundUrl(String blurBackgroundUrl) {
                    this.blurBackgroundUrl = blurBackgroundUrl;
                }

                public Integer getSource() {
                    return source;
                }

                public void setSource(Integer source) {
                    this.source = source;
                }

                /**
                 * Width and height for materialSize; both are boxed, so an absent key yields null.
                 */
                public static class MaterialSizeDTO {
                    @SerializedName("width")
                    private Integer width;
                    @SerializedName("height")
                    private Integer height;

                    public Integer getWidth() {
                        return width;
                    }

                    public void setWidth(Integer width) {
                        this.width = width;
                    }

                    public Integer getHeight() {
                        return height;
                    }

                    public void setHeight(Integer height) {
                        this.height = height;
                    }
                }
            }
        }

        /**
         * Display style settings: four blocks typed as Object, one typed AdBrowseInfoDTO, and a
         * slideClick flag.
         */
        public static class AdStyleInfoDTO {
            /**
             * Declared as Object, so under Gson's default settings a JSON object here becomes a
             * LinkedTreeMap, an array an ArrayList and a number a Double. Readers must use
             * instanceof and casts before reading any inner value. The same holds for playEndInfo,
             * feedAdInfo and bannerAdInfo.
             */
            @SerializedName("playDetailInfo")
            private Object playDetailInfo;
            @SerializedName("playEndInfo")
            private Object playEndInfo;
            @SerializedName("feedAdInfo")
            private Object feedAdInfo;
            @SerializedName("bannerAdInfo")
            private Object bannerAdInfo;
            /**
             * Typed, so Gson builds an AdBrowseInfoDTO here instead of a map.
             */
            @SerializedName("adBrowseInfo")
            private AdBrowseInfoDTO adBrowseInfo;
            /**
             * Three-state Boolean, null when absent.
             */
            @SerializedName("slideClick")
            private Boolean slideClick;

            /**
             * Returns, as Object, whatever Gson built or a setter stored; the result may be a map,
             * list, number, string, boolean or null.
             */
            public Object getPlayDetailInfo() {
                return playDetailInfo;
            }

            /**
             * Accepts any object. When the entity is written back with Gson, this value is
             * serialized by its runtime class.
             */
            public void setPlayDetailInfo(Object playDetailInfo) {
                this.playDetailInfo = playDetailInfo;
            }

            public Object getPlayEndInfo() {
                return playEndInfo;
            }

            public void setPlayEndInfo(Object playEndInfo) {
                this.playEndInfo = playEndInfo;
            }

            public Object getFeedAdInfo() {
                return feedAdInfo;
            }

            public void setFeedAdInfo(Object feedAdInfo) {
                this.feedAdInfo = feedAdInfo;
            }

            public Object getBannerAdInfo() {
                return bannerAdInfo;
            }

            public void setBannerAdInfo(Object bannerAdInfo) {
                this.bannerAdInfo = bannerAdInfo;
            }

            public AdBrowseInfoDTO getAdBrowseInfo() {
                return adBrowseInfo;
            }

            public void setAdBrowseInfo(AdBrowseInfoDTO adBrowseInfo) {
                this.adBrowseInfo = adBrowseInfo;
            }

            public Boolean getSlideClick() {
                return slideClick;
            }

            public void setSlideClick(Boolean slideClick) {
                this.slideClick = slideClick;
            }

            /**
             * Two Integer settings; adBrowseDuration is kept even when enableAdBrowse is null.
             */
            public static class AdBrowseInfoDTO {
                @SerializedName("enableAdBrowse")
                private Integer enableAdBrowse;
                @SerializedName("adBrowseDuration")
                private Integer adBrowseDuration;

                public Integer getEnableAdBrowse() {
                    return enableAdBrowse;
                }

                public void setEnableAdBrowse(Integer enableAdBrowse) {
                    this.enableAdBrowse = enableAdBrowse;
                }

                public Integer getAdBrowseDuration() {
                    return adBrowseDuration;
                }

                public void setAdBrowseDuration(Integer adBrowseDuration) {
                    this.adBrowseDuration = adBrowseDuration;
                }
            }
        }

        /**
         * Preload metadata: a string id, an Integer type, a tip text and an Integer validity
         * period; this class states no unit for the period.
         */
        public static class AdPreloadInfoDTO {
            @SerializedName("preloadId")
            private String preloadId;
            @SerializedName("preloadType")
            private Integer preloadType;
            @SerializedName("preloadTips")
            private String preloadTips;
            /**
             * Integer; turning it into a time limit is left to the caller, and nothing rejects
             * zero or negative values.
             */
            @SerializedName("validityPeriod")
            private Integer validityPeriod;

            public String getPreloadId() {
                return preloadId;
            }

            public void setPreloadId(String preloadId) {
                this.preloadId = preloadId;
            }

            public Integer getPreloadType() {
                return preloadType;
            }

            public void setPreloadType(Integer preloadType) {
                this.preloadType = preloadType;
            }

            public String getPreloadTips() {
                return preloadTips;
            }

            public void setPreloadTips(String preloadTips) {
                this.preloadTips = preloadTips;
            }

            public Integer getValidityPeriod() {
                return validityPeriod;
            }

            public void setValidityPeriod(Integer validityPeriod) {
                this.validityPeriod = validityPeriod;
            }
        }

        /**
         * Download-related texts, URLs and switches, plus a ComplianceInfoDTO. The on/off values
         * here are Boolean, unlike the Integer switches elsewhere in this entity.
         */
        public static class DownloadSafeInfoDTO {
            @SerializedName("permissionInfo")
            private String permissionInfo;
            @SerializedName("appPermissionInfoUrl")
            private String appPermissionInfoUrl;
            @SerializedName("appPrivacyUrl")
            private String appPrivacyUrl;
            @SerializedName("autoDownloadUrl")
            private String autoDownloadUrl;
            /**
             * Boolean flags in this block have three states; Boolean.TRUE.equals(...) reads null
             * as false.
             */
            @SerializedName("downloadPauseEnable")
            private Boolean downloadPauseEnable;
            @SerializedName("webPageTipbarSwitch")
            private Boolean webPageTipbarSwitch;
            /**
             * Kept even when webPageTipbarSwitch is false or null; the switch does not clear it.
             */
            @SerializedName("webPageTipbarText")
            private String webPageTipbarText;
            @SerializedName("complianceInfo")
            private ComplianceInfoDTO complianceInfo;
            /**
             * windowPopType is an Integer code and windowPopUrl a string; neither requires the
             * other.
             */
            @SerializedName("windowPopType")
            private Integer windowPopType;
            @SerializedName("windowPopUrl")
            private String windowPopUrl;
            /**
             * Two independent Booleans: secWindowPopNoWifiSwitch is stored whatever
             * secWindowPopSwitch holds.
             */
            @SerializedName("secWindowPopSwitch")
            private Boolean secWindowPopSwitch;
            @SerializedName("secWindowPopNoWifiSwitch")
            private Boolean secWindowPopNoWifiSwitch;

            public String getPermissionInfo() {
                return permissionInfo;
            }

            public void setPermissionInfo(String permissionInfo) {
                this.permissionInfo = permissionInfo;
            }

            public String getAppPermissionInfoUrl() {
                return appPermissionInfoUrl;
            }

            public void setAppPermissionInfoUrl(String appPermissionInfoUrl) {
                this.appPermissionInfoUrl = appPermissionInfoUrl;
            }

            public String getAppPrivacyUrl() {
                return appPrivacyUrl;
            }

            public void setAppPrivacyUrl(String appPrivacyUrl) {
                this.appPrivacyUrl = appPrivacyUrl;
            }

            public Integer getWindowPopType() {
                return windowPopType;
            }

            public void setWindowPopType(Integer windowPopType) {
                this.windowPopType = windowPopType;
            }

            public String getWindowPopUrl() {
                return windowPopUrl;
            }

            public void setWindowPopUrl(String windowPopUrl) {
                this.windowPopUrl = windowPopUrl;
            }

            public String getAutoDownloadUrl() {
                return autoDownloadUrl;
            }

            public void setAutoDownloadUrl(String autoDownloadUrl) {
                this.autoDownloadUrl = autoDownloadUrl;
            }

            public Boolean getSecWindowPopSwitch() {
                return secWindowPopSwitch;
            }

            public void setSecWindowPopSwitch(Boolean secWindowPopSwitch) {
                this.secWindowPopSwitch = secWindowPopSwitch;
            }

            public Boolean getSecWindowPopNoWifiSwitch() {
                return secWindowPopNoWifiSwitch;
            }

            public void setSecWindowPopNoWifiSwitch(Boolean secWindowPopNoWifiSwitch) {
                this.secWindowPopNoWifiSwitch = secWindowPopNoWifiSwitch;
            }

            public Boolean getDownloadPauseEnable() {
                return downloadPauseEnable;
            }

            public void setDownloadPauseEnable(Boolean downloadPauseEnable) {
                this.downloadPauseEnable = downloadPauseEnable;
            }

            public Boolean getWebPageTipbarSwitch() {
                return webPageTipbarSwitch;
            }

            public void setWebPageTipbarSwitch(Boolean webPageTipbarSwitch) {
                this.webPageTipbarSwitch = webPageTipbarSwitch;
            }

            public String getWebPageTipbarText() {
                return webPageTipbarText;
            }

            public void setWebPageTipbarText(String webPageTipbarText) {
                this.webPageTipbarText = webPageTipbarText;
            }

            public ComplianceInfoDTO getComplianceInfo() {
                return complianceInfo;
            }

            public void setComplianceInfo(ComplianceInfoDTO complianceInfo) {
                this.complianceInfo = complianceInfo;
            }

            /**
             * Four Integer codes, none translated into a constant or enum here, so any value in
             * the response is stored unchanged.
             */
            public static class ComplianceInfoDTO {
                @SerializedName("materialJumpType")
                private Integer materialJumpType;
                @SerializedName("actionBarType")
                private Integer actionBarType;
                @SerializedName("describeBarType")
                private Integer describeBarType;
                @SerializedName("titleBarTextSwitch")
                private Integer titleBarTextSwitch;

                public Integer getMaterialJumpType() {
                    return materialJumpType;
                }

                public void setMaterialJumpType(Integer materialJumpType) {
                    this.materialJumpType = materialJumpType;
                }

                public Integer getActionBarType() {
                    return actionBarType;
                }

                public void setActionBarType(Integer actionBarType) {
                    this.actionBarType = actionBarType;
                }

                public Integer getDescribeBarType() {
                    return describeBarType;
                }

                public void setDescribeBarType(Integer describeBarType) {
                    this.describeBarType = describeBarType;
                }

                public Integer getTitleBarTextSwitch() {
                    return titleBarTextSwitch;
                }

                public void setTitleBarTextSwitch(Integer titleBarTextSwitch) {
                    this.titleBarTextSwitch = titleBarTextSwitch;
                }
            }
        }
    }
}
