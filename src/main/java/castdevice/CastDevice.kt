/*
 * Lets castdevice code refer to model.CastDevice under this package.
 */
package castdevice

typealias CastDevice = model.CastDevice
