// Stand-in for AdMob's MediationInterstitialListener.
package R2;

public interface j {
}
