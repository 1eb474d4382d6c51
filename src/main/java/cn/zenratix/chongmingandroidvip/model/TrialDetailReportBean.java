/*
 * Holds one trial test report: author nickname and avatar, text content, vote count, whether the
 * current user voted, and lists of image and video entries.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

/**
 * 试用详情 - 测试报告（GET /v3.0/api/trial/goods/reportapplist 的 data 元素）
 */
public class TrialDetailReportBean {

    public static class DataBean {
        private String ownerNickName;
        private String ownerImgUrl;
        private String content;
        /**
         * votes is the total count; voteFor tells whether the current user is among them, so a
         * local vote toggle changes both together.
         */
        private int votes;
        private boolean voteFor;
        /**
         * Either list may be null when the report has no media of that kind.
         */
        private List<ImgUrlsBean> imgUrls;
        private List<VideoUrlsBean> videoUrls;

        public String getOwnerNickName() {
            return ownerNickName;
        }

        public String getOwnerImgUrl() {
            return ownerImgUrl;
        }

        public String getContent() {
            return content;
        }

        public int getVotes() {
            return votes;
        }

        public boolean isVoteFor() {
            return voteFor;
        }

        public List<ImgUrlsBean> getImgUrls() {
            return imgUrls;
        }

        public List<VideoUrlsBean> getVideoUrls() {
            return videoUrls;
        }

        public static class ImgUrlsBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }

        /**
         * Holds only a cover image URL for each video.
         */
        public static class VideoUrlsBean {
            private String coverUrl;

            public String getCoverUrl() {
                return coverUrl;
            }
        }
    }
}
