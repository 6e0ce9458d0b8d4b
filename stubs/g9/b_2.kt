/*
 * Stand-in for the Google Mobile Ads reward item (its renamed build, g9.b_2), which can't be had
 * here: what a rewarded ad hands over once watched.
 */
package g9

class b_2
