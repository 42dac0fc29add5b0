package analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The measurement calls the app side makes; setters return at once, getters wait for an answer.
 */
public interface MeasurementApi {
    void setConditionalProperty(String key, String value, Bundle bundle);

    void setConsent(String key, String value, Bundle bundle);

    void setSessionTimeoutDuration(String key);

    void setConsentDefaults(Bundle consent);

    List getConditionalProperties(String name, String key);

    Map getUserProperties(String key, String value, boolean flag);

    void clearConditionalUserProperty(String k);

    int getMaxUserProperties(String name);

    long generateEventId();

    String getAppInstanceId();

    String getCurrentScreenName();

    String getGmpAppId();

    String getAppId();
}
