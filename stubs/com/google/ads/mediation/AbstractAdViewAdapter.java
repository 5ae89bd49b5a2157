// Stand-in for AdMob's mediation adapter base class.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
