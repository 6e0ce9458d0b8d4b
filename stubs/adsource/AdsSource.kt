/*
 * Stand-in for the ad SDK's ad source (its renamed build): one network the ads come from.
 */
package adsource

class AdsSource(val name: String)
