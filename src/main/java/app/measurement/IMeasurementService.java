/*
 * Binder-facing contract of the measurement service, since it extends IInterface. Every call may
 * throw RemoteException when the remote side fails. Most methods take an AppMetadata2 naming the
 * calling app. The by-origin queries and logTimedEvent instead take bare strings.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IMeasurementService extends IInterface {
    void clearData(AppMetadata2 metadata) throws RemoteException;

    List<ConditionalUserProperty> getConditionalProperties(String str, String str2, AppMetadata2 metadata) throws RemoteException;

    String getAppId(AppMetadata2 metadata) throws RemoteException;

    /**
     * The boolean argument is passed through as given, alongside the two strings and the metadata.
     */
    List<UserAttributeParcel> getUserAttributes(String str, String str2, boolean z, AppMetadata2 metadata) throws RemoteException;

    /**
     * Unlike getUserAttributes, this variant takes three strings and no metadata.
     */
    List<UserAttributeParcel> getUserAttributesByOrigin(String str, String str2, String str3, boolean z) throws RemoteException;
	
    void beginSession(AppMetadata2 metadata) throws RemoteException;

    /**
     * Returns a raw List, so callers must cast its elements themselves.
     */
    List queryEvents(Bundle bundle, AppMetadata2 metadata) throws RemoteException;

    void setConditionalProperty(ConditionalUserProperty property, AppMetadata2 metadata) throws RemoteException;

    void setDefaultParams(Bundle bundle, AppMetadata2 metadata) throws RemoteException;

    void setUserAttribute(UserAttributeParcel attribute, AppMetadata2 metadata) throws RemoteException;

    ConsentParcel getAppInstanceInfo(AppMetadata2 metadata) throws RemoteException;

    /**
     * Metadata-free counterpart of getConditionalProperties, keyed by three strings.
     */
    List<ConditionalUserProperty> getConditionalPropertiesByOrigin(String str, String str2, String str3) throws RemoteException;

    void endSession(AppMetadata2 metadata) throws RemoteException;

    void logEvent(EventParcel event, AppMetadata2 metadata) throws RemoteException;

    void logTimedEvent(String str, long j, String str2, String str3) throws RemoteException;

    /**
     * Returns the event's bundled form as bytes, with a string as the second argument.
     */
    byte[] bundleEvent(EventParcel event, String str) throws RemoteException;
	
    void storeConfig(AppMetadata2 metadata) throws RemoteException;
}
