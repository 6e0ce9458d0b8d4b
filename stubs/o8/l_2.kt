/*
 * Stand-in for the Google Mobile Ads full-screen content callback (its renamed build, o8.l_2),
 * which can't be had here: e() when the ad shows, b() when it is dismissed.
 */
package o8

abstract class l_2 {
    open fun b() {}

    open fun e() {}
}
