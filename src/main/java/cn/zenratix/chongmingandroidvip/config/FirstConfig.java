/*
 * Collects a set of string constants in an interface, which makes them implicitly public, static
 * and final, so any class can read them by name. All the values are different from one another, so
 * no two names map to the same key.
 */
package cn.zenratix.chongmingandroidvip.config;

public interface FirstConfig {
    String FIRST_DETAIL = "detail_first";
    String FIRST_PUBLISH_SWITCH = "publish_switch_pet";
    String FIRST_CHILD_CONSERVE = "conserve_child";
    String FIRST_CHOSEN_ITEM = "chosen_item";
    String FIRST_DETAIL_COMMENT = "detail_comment";
    String FIRST_DETAIL_FOLLOW = "detail_follow";
    String FIRST_DETAIL_VOTE = "detail_vote";
    String FIRST_PET_RECORD = "pet_record";
    String FIRST_DAILY_RECOMMEND = "daily_recommend";
    String FIRST_FRAGMENT_COMMUNITY = "community_fragment";
    /**
     * The value here is "trend_fragment", which does not mirror the constant's name. Any code that
     * looks the key up by its text must use this exact value.
     */
    String FIRST_TREND_USER = "trend_fragment";
    //    首次编辑基本资料页面
    String FIRST_MINE_PET_EDIT = "mine_pet_edit";
    String FIRST_MINE_PET_PHOTO = "mine_pet_photo";
    String FIRST_MINE_PET = "mine_pet";
    String FIRST_FRAGMENT_CONSERVE = "conserve_fragment";
    String FIRST_CLICK_COMMENT = "detail_click_comment";
    String FIRST_CLICK_FOLLOW = "detail_click_follow";
    String FIRST_CLICK_VOTE = "detail_click_vote";
    String FIRST_CREATE_DISCOVER = "create_discover";
    String FIRST_CREATE_QUESTION = "create_question";
    //    第一次点击发布加号引导
    String FIRST_PUBLISH_ADD_PET = "publish_switch_add_pet";
    String FIRST_RECOMMEND_USER = "recommend_user";
    //    首次添加宠物定时提醒
    String FIRST_MINE_PET_REMIND = "mine_pet_remind";
}
