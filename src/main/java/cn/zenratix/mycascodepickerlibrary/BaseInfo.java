package cn.zenratix.mycascodepickerlibrary;

/**
 * 级联选择的数据项基类（省、市、区等各级数据继承它）
 */
public class BaseInfo {
}
