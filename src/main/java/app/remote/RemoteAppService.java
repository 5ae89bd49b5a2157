/*
 * Declares the calls a client makes across an Android Binder boundary to a service that logs
 * events, sends sessions and bundles, and sets or queries user and conditional properties. As an
 * IInterface it exposes its Binder through asBinder, and every call can fail with RemoteException.
 * Several calls take a Callback, while exportData, getUserProperties and getConditionalProperties
 * return their results directly.
 */
package app.remote;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteAppService extends IInterface
{
	void logEventAt(
		long callbackId,
		String appKey,
		String param1,
		String param2
	) throws RemoteException;

	void sendSession(
		EventEntry entry,
		Callback callback
	) throws RemoteException;

	byte[] exportData(
		EventEntry entry,
		String format
	) throws RemoteException;

	void startCollection(
		Callback callback
	) throws RemoteException;

	void sendEventBundle(
		Bundle bundle,
		Callback callback
    ) throws RemoteException;

	void setUserProperty(
			ConditionalEvent event,
			Callback callback
	) throws RemoteException;

	void resetData(
		Callback callback
	) throws RemoteException;

	/**
	 * Returns a raw List, so element types go unchecked at compile time and callers must cast each
	 * entry themselves.
	 */
	List queryUserProperties(
		String namespace,
		String name,
		boolean includePinned,
		Callback callback
	) throws RemoteException;

	List queryEvents(
		String namespace,
		String name,
		Callback callback
	) throws RemoteException;

	void disconnect(
		Callback callback
	) throws RemoteException;

	String getAppInstanceId(
		Callback callback
	) throws RemoteException;

	void connect(
		Callback callback
	) throws RemoteException;

	void setConditionalProperty(
		ConditionalEvent2 event,
		Callback callback
	) throws RemoteException;

	List getUserProperties(
		String namespace,
		String name,
		String format,
		boolean includePinned
	) throws RemoteException;

    List getConditionalProperties(
        String namespace,
        String name,
        String format
    ) throws RemoteException;
}
