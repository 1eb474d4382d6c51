/*
 * A field-less event class whose type alone signals a refresh of the pet home.
 */
package cn.zenratix.chongmingandroidvip.event

class RefreshMinePetHomeEvent
