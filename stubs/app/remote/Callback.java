// Stand-in for Firebase Analytics' internal AppMetadata parcel (appId, appInstanceId).
package app.remote;

public final class Callback {
    public String appId;
    public String appInstanceId;
}
