package cn.zenratix.chongmingandroidvip.intent;

/**
 * Empty class that declares no fields or methods.
 */
public class CMJump2ActivityTools {
}
