/*
 * Carries no data; receivers can react only to its type arriving.
 */
package cn.zenratix.chongmingandroidvip.event;

public class CMMallCartEvent {
}
