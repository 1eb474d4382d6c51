/*
 * One applicant in the trial list: the owner's nickname and avatar plus the pet entered.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 试用名单（GET /api/trial/goods/{goodid}/applyuserlist 的 data 元素）
 */
public class TrialPeopleBean {

    public static class DataBean {
        private String ownerNickName;
        private String ownerImgUrl;
        /**
         * May be null, so check it before reading the pet's name, image or category.
         */
        private PetBean pet;

        public String getOwnerNickName() {
            return ownerNickName;
        }

        public String getOwnerImgUrl() {
            return ownerImgUrl;
        }

        public PetBean getPet() {
            return pet;
        }

        public static class PetBean {
            private String name;
            private String imgUrl;
            private String categoryName;

            public String getName() {
                return name;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getCategoryName() {
                return categoryName;
            }
        }
    }
}
