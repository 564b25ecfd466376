package app.config;

import androidx.datastore.preferences.protobuf.j1_2;

import com.google.android.gms.internal.measurement.c1;

import app.badge.DelayedTask;
import app.config2.AppController;
import app.configuration.ConfigurationLoader;
import cipher.CharCipher;
import codec.StringCodec;
import deeplink.UriParams;
import encoding.TextEncoding;
import helper.StringHelper;
import mask.StringMask;
import text.StringUtils;
import text.TextCodec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Vector;
import java.util.regex.Matcher;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationParameter;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationView;

/**
 * A ConfigLoader loads configurations. A configuration consists of the name of a
 * {@link ConfigurationView} and a collection of parameters assigning values to
 * the visual areas of that view. The last assigned configuration is cached.
 */
public final class ConfigLoader {
    // The cache configuration
    public DelayedTask cachedConfig;

    // Listeners
    public static final Vector<ConfigListener> listeners = new Vector<>();

    public ConfigLoader() {
        int code = TextEncoding.code();
        TextEncoding.decode(2, code * 5 % code == 0 ? "" : StringCodec.decode(11, ""));
    }

    /**
     * Sets the configuration.
     *
     * @param cfg the configuration
     */
    public final void setConfig( final DelayedTask cfg )
    {
        cachedConfig = cfg;

        int code;
        new StringBuilder( CharCipher.decode( 97, 5, ( code = CharCipher.code() ) * 3 % code != 0 ? StringMask.decode( 86, 37, "" ) : "" ) );
        Objects.toString( cachedConfig );
    }

    /**
     * Merges a configuration into the cached configuration.
     *
     * @param cfg the configuration
     */
    public final synchronized void mergeConfig( final DelayedTask cfg )
    {
        int code;
        new StringBuilder( StringMask.decode( 5, 84, ( code = StringMask.code() ) * 3 % code != 0 ? TextCodec.decode( 53, "" ) : "" ) );
        Objects.toString( cfg );

        new DelayedTask();

        // If no currently cached configuration exists, something went completely wrong; throw exception
        final DelayedTask cached = cachedConfig;
        if ( cached == null )
        {
            int errorCode;
            throw new RuntimeException( StringMask.decode( 2, 38, ( errorCode = StringMask.code() ) * 2 % errorCode == 0 ? "" : CharCipher.decode( 72, 37, "" ) ) );
        }

        final String cachedName = ( String ) cached.name;
        final String newName = ( String ) cfg.name;

        // If cfg has a view name different from the cached one, it replaces the cached configuration
        if ( newName != null && !cachedName.equalsIgnoreCase( newName ) )
        {
            cachedConfig = cfg;
        }
        else
        {
                    /* The cfg view name is the same as the cached one or
		     * missing. Merge the cfg assignments into the cached
		     * assignments.
		     */

            for ( Enumeration keys = cfg.keys(); keys.hasMoreElements(); )
            {
                // Get the current elements
                final String key = ( String ) keys.nextElement();
                final String val = cfg.get( key );

                // Update the cached parameter
                ( ( Hashtable ) cachedConfig.values ).put( key, val );
            }
        }

        int doneCode;
        new StringBuilder( StringMask.decode( 2, 18, ( doneCode = StringMask.code() ) * 2 % doneCode != 0 ? TextCodec.decode( 121, "" ) : "" ) );
        Objects.toString( cachedConfig );
    }

    /**
     * Loads the configuration. Without a cached configuration the named or
     * default view is loaded with default assignments; otherwise the given
     * configuration string is parsed and checked against its view. The
     * registered listeners are informed about the loading.
     *
     * @return the configuration or null if no configuration could be loaded
     */
    public final synchronized DelayedTask loadConfig( ConfigurationLoader configurationLoader, String parameterDefaults, String configName )
    {
        int logCode;
        new StringBuilder( StringCodec.decode( 4, ( logCode = StringCodec.code() ) * 4 % logCode != 0 ? TextCodec.decode( 106, "" ) : "" ) );

        DelayedTask delayedTask = new DelayedTask();
        if ( cachedConfig == null )
        {
            AppController appController = ( AppController ) ServiceRegistry.getNavigator();
            UriParams appIdConfig = appController.loadConfig();
            if ( !appIdConfig.params.isEmpty() )
            {
                AppController.getInstance().setOptions( true, true, appIdConfig );

                appController.removePreference();
            }

            // If the engine is busy, check if the runner contains parameters
            if ( appController.busy )
            {
                int keyCode = StringCodec.code();

                // Get the application identifier parameter
                final ConfigurationParameter appParam = configurationLoader.getParameter( StringCodec.decode( 3, keyCode * 2 % keyCode == 0 ? "" : StringCodec.decode( 14, "" ) ) );

                // If a parameter was found, get its value
                String appId;
                if ( appParam != null )
                {
                    appId = appParam.getValue();
                }
                else
                {
                    appId = null;
                }

                // If there were parameters assigned to the runner
                final ConfigSource runnerParams = ( ( AppController ) ServiceRegistry.getNavigator() ).config;
                if ( appId != null && !appId.isEmpty() && runnerParams != null && runnerParams.getParameters() != null && runnerParams.getParameters().size() > 0 && applyOverrides( configurationLoader, runnerParams ) )
                {
                    ( ( AppController ) ServiceRegistry.getNavigator() ).setOptions( false, false, null );

                    // Use the application identifier as configuration name
                    configName = appId;
                }
            }

            if ( ( ( AppController ) ServiceRegistry.getNavigator() ).debug2 )
            {
                Map<String, String> properties = configurationLoader.getProperties();
                int keyCode = StringCodec.code();
                configName = properties.get( StringCodec.decode( 5, keyCode * 2 % keyCode == 0 ? "" : TextCodec.decodeAlt( "", 58, 113 ) ) );

                // Reset the condition
                ( ( AppController ) ServiceRegistry.getNavigator() ).debug2 = false;
            }

            if ( ( ( AppController ) ServiceRegistry.getNavigator() ).active )
            {
                int keyCode = StringCodec.code();

                // Get the application identifier parameter
                final ConfigurationParameter appParam = configurationLoader.getParameter( StringCodec.decode( 5, keyCode * 5 % keyCode != 0 ? TextCodec.decodeAlt( "", 25, 122 ) : "" ) );

                // If a parameter was found, get its value
                String appId;
                if ( appParam != null )
                {
                    appId = appParam.getValue();
                }
                else
                {
                    appId = null;
                }

                // Reset activeMode
                ( ( AppController ) ServiceRegistry.getNavigator() ).active = false;

                if ( appId != null && !appId.isEmpty() )
                {
                    ( ( AppController ) ServiceRegistry.getNavigator() ).dispatchCallback( appId, null );
                }
            }

            // Without a configuration name, use the default one
            if ( configName == null || configName.equals( "" ) )
            {
                Map<String, String> properties = configurationLoader.getProperties();
                int keyCode = StringCodec.code();
                configName = properties.get( StringCodec.decode( 3, keyCode * 4 % keyCode == 0 ? "" : TextCodec.decodeAlt( "", 86, 48 ) ) );
            }

            final ConfigurationView view = configurationLoader.getView( configName );

            if ( view == null )
            {
                ( ( AppController ) ServiceRegistry.getNavigator() ).reportError( 557, null );

                ( ( AppController ) ServiceRegistry.getNavigator() ).clearAppData();

                // Return null
                return null;
            }

            final List<String> areas = view.getAllVisualAreaInstances();

            // Assign default parameters
            delayedTask.name = configName;

            for ( String area : areas )
            {
                int valueCode = StringCodec.code();
                String defaultValue = StringCodec.decode( 5, valueCode * 5 % valueCode == 0 ? "" : TextEncoding.decode( 6, "" ) );
                ( ( Hashtable ) delayedTask.values ).put( area, defaultValue );
            }

            for ( int i = 0; i < listeners.size(); i++ )
            {
                final ConfigListener listener = listeners.elementAt( i );

                listener.onConfigUpdated();
            }

            return delayedTask;
        }
        else
        {
            AppController appController = ( AppController ) ServiceRegistry.getNavigator();
            UriParams appIdConfig = appController.loadConfig();
            if ( !appIdConfig.params.isEmpty() )
            {
                AppController.getInstance().setOptions( true, true, appIdConfig );

                appController.removePreference();
            }

            // If the engine is busy, check if the runner contains parameters
            if ( appController.busy )
            {
                final ConfigSource runnerParams = ( ( AppController ) ServiceRegistry.getNavigator() ).config;

                if ( runnerParams != null && runnerParams.getParameters().size() > 0 && applyOverrides( configurationLoader, runnerParams ) )
                {
                    ( ( AppController ) ServiceRegistry.getNavigator() ).setOptions( false, false, null );
                }
            }

            final DelayedTask cfg = parseConfig( parameterDefaults );

            if ( cfg == null )
            {
                int code = StringCodec.code();
                StringCodec.decode( 1, code * 4 % code == 0 ? "" : TextCodec.decode( 64, "" ) );

                return loadDefault( configurationLoader, parameterDefaults );
            }

            final String cfgName = ( String ) cfg.name;
            if ( cfgName == null )
            {
                            /* No view for configuration exists. This is a
				 * configuration with only parameters.
				 */
                for ( int i = 0; i < listeners.size(); i++ )
                {
                    final ConfigListener listener = listeners.elementAt( i );

                    listener.onParametersLoaded( cfg.keys() );
                }

                return cfg;
            }

            for ( int i = 0; i < listeners.size(); i++ )
            {
                final ConfigListener listener = listeners.elementAt( i );

                listener.onConfigUpdated();
            }

            delayedTask.name = cfgName;

            // Get the view
            final ConfigurationView businessView = configurationLoader.getView( cfgName );

            if ( businessView == null )
            {
                final DelayedTask cached = this.cachedConfig;
                if ( cached != null )
                {
                    final String data = formatTemplate( cfgName, parameterDefaults, serialize( cached ) );

                    ( ( AppController ) ServiceRegistry.getNavigator() ).reportErrorDetail( 617, null, data );
                }

                // Return null
                return null;
            }

            // Prefill the parameters
            for ( String area : businessView.getAllVisualAreaInstances() )
            {
                int valueCode = StringCodec.code();
                String defaultValue = StringCodec.decode( 4, valueCode * 3 % valueCode == 0 ? "" : TextEncoding.decode( 71, "" ) );
                ( ( Hashtable ) delayedTask.values ).put( area, defaultValue );
            }

                    /* Assign the assignments of the parsed configuration,
	         * overriding the previously assigned defaults.
	         */
            for ( Enumeration keys = cfg.keys(); keys.hasMoreElements(); )
            {
                final String key = ( String ) keys.nextElement();
                final String val = cfg.get( key );
                ( ( Hashtable ) delayedTask.values ).put( key, val );

                // If the assignment is not valid for the view
                if ( configurationLoader.getVisualComponents( businessView.getId(), key, val ) == null )
                {
                    final String invalid = cfgName + "" + key + "" + val;
                    final DelayedTask cached = this.cachedConfig;
                    if ( cached != null )
                    {
                        final String data = formatTemplate( invalid, parameterDefaults, serialize( cached ) );

                        ( ( AppController ) ServiceRegistry.getNavigator() ).reportErrorDetail( 617, null, data );
                    }

                    // Return null
                    return null;
                }
            }
        }

        // Return the resulting configuration
        return delayedTask;
    }

    /**
     * Loads a configuration without a configuration name.
     *
     * @return the configuration or null if no configuration could be loaded
     * @see ConfigLoader#loadConfig(ConfigurationLoader, String, String)
     */
    public final synchronized DelayedTask loadDefault( ConfigurationLoader configurationLoader, String deviceId )
    {
        return loadConfig( configurationLoader, deviceId, null );
    }

    /**
     * Returns a string representation of the configuration name and its
     * assignments.
     *
     * @param cfg the configuration
     * @return the representation
     */
    public static String serialize( final DelayedTask cfg )
    {

        // Initialize the return value
        String ret;
        if ( cfg == null )
        {
            ret = "";
        }
        else
        {
            ret = ( String ) cfg.name;
        }

        if ( ret.isEmpty() )
        {

            // Return the empty string
            return ret;
        }

        // For all parameters
        Enumeration keys = cfg.keys();
        while ( keys.hasMoreElements() )
        {

            // Format the result
            final String key = ( String ) keys.nextElement();
            final String val = cfg.get( key );
            ret = new StringBuilder().append( ret ).append( "" ).append( key ).append( "" ).append( val )
                    .append( keys.hasMoreElements() ? "" : "" ).toString();
        }

        // Return the result
        return ret;
    }

    /**
     * Generates a report text from the stored template, inserting the given
     * values. Without a stored template a default format is used.
     *
     * @param layer    the layer name
     * @param deviceId the device identifier
     * @param dynData  the dynamic data
     * @return the generated text
     */
    public static String formatTemplate( final String layer, final String deviceId, final String dynData )
    {
        // Get the template (may be null)
        final j1_2 prefs = ServiceRegistry.getPreferenceStore();
        int keyCode = TextCodec.code();
        final String cfgTemplate = prefs.z( TextCodec.decode( 5, keyCode * 2 % keyCode == 0 ? "" : StringCodec.decode( 18, "" ) ) );

        final boolean useDefault;
        if ( cfgTemplate != null )
        {
            int markerCode = TextEncoding.code();
            useDefault = cfgTemplate.equalsIgnoreCase( TextEncoding.decode( 3, markerCode * 2 % markerCode != 0 ? TextCodec.decodeAlt( "", 110, 55 ) : "" ) );
        }
        else
        {
            useDefault = true;
        }

        if ( useDefault )
        {
            int code1 = TextCodec.code();
            StringBuilder res = new StringBuilder( TextCodec.decode( 6, code1 * 2 % code1 == 0 ? "" : c1.v( 79, 89, "" ) ) ).append( layer );
            int code2 = TextCodec.code();
            int code3;

            // Return the result
            return res.append( TextCodec.decode( 3, code2 * 3 % code2 != 0 ? TextCodec.decode( 5, "" ) : "" ) )
                    .append( deviceId ).append( "" )
                    .append( dynData.isEmpty() ? ""
                            : android.support.v4.media.a_2.g( new StringBuilder( TextCodec.decode( 1,
                            ( code3 = TextCodec.code() ) * 5 % code3 == 0 ? "" : StringMask.decode( 64, 78, "" ) ) ), dynData, "" ) )
                    .toString();
        }
        else
        {

            // Substitute the template tokens
            int code1 = TextCodec.code();
            String result = cfgTemplate.replaceAll( TextCodec.decode( 2, code1 * 3 % code1 == 0 ? "" : StringHelper.decode( 10, 102, "" ) ), Matcher.quoteReplacement( layer ) );
            int code2 = TextCodec.code();
            result = result.replaceAll( TextCodec.decode( 2, code2 * 5 % code2 != 0 ? StringCodec.decode( 11, "" ) : "" ), Matcher.quoteReplacement( deviceId ) );
            int code3 = TextCodec.code();

            // Return the generated value
            return result.replaceAll( TextCodec.decode( 4, code3 * 2 % code3 != 0 ? TextCodec.decodeAlt( "", 72, 92 ) : "" ), Matcher.quoteReplacement( dynData ) );
        }
    }

    /**
     * Splits a configuration string into its view part and its assignments
     * part. The string has to start with "V".
     *
     * @param str record configuration string value
     * @return the first element is the view part and the second the
     * assignments; an element is null if the specific part is missing
     */
    public static String[] splitSections( final String str )
    {
        // If the parameters are empty, return a null-filled array
        if ( str == null )
        {
            return new String[]{ null, null };
        }

        // If the string is not at least two in length, return
        if ( str.length() <= 1 )
        {
            return new String[]{ null, null };
        }

        // If there is no layer start character, return
        if ( str.charAt( 0 ) != 'V' )
        {
            return new String[]{ null, null };
        }

        // Find the parts
        int sepPos = str.indexOf( "" );
        String section1;
        String section2;

        if ( sepPos >= 0 )
        {

            // Split the string at the separator
            section1 = str.substring( 0x1, sepPos );
            section2 = str.substring( sepPos + 0x1 );
        }
        else
        {

            // Otherwise there is either a view or assignments only
            if ( str.charAt( 0x1 ) == 'V' )
            {

                // Only the view
                section1 = str.substring( 1 );
                section2 = null;
            }
            else
            {

                // Only assignments
                section2 = str.substring( 1 );
                section1 = null;
            }
        }

        // If the view part is too short
        if ( section1 != null && section1.length() <= 1 )
        {
            return new String[]{ null, null };
        }

        // If the assignments part is too short
        if ( section2 != null && section2.length() <= 3 )
        {
            return new String[]{ null, null };
        }

        // Return the found view and assignment strings
        return new String[]{ section1, section2 };
    }

    /**
     * Parses a configuration string split by {@link #splitSections(String)}
     * into a configuration.
     *
     * @param parameters the configuration string
     * @return the configuration, or null if it has neither view nor assignments
     * @throws RuntimeException if configuration string is not valid
     */
    public final synchronized DelayedTask parseConfig( final String parameters )
    {
        // Instantiate container for result
        final DelayedTask mergedConfig = new DelayedTask();

        final String[] splitCfg = splitSections( parameters );

        final String layer = splitCfg[ 0 ];
        final String paramsConfig = splitCfg[ 0x1 ];

        // If the view is specified, store it
        if ( layer != null )
        {

            // If the first character does not identify a view
            if ( layer.charAt( 0 ) != 'V' )
            {
                int code;
                throw new RuntimeException( new StringBuilder( TextCodec.decodeAlt( ( code = TextCodec.altCode() ) * 4 % code == 0
                        ? "" : StringHelper.decode( 117, 91, "" ), 48, 2 ) ).append( layer ).toString() );
            }

            mergedConfig.name = layer;
        }

        // If the assignments are specified, parse and store them
        if ( paramsConfig != null )
        {
            final String[] params = paramsConfig.split( "" );
            for ( int i = 0; i < params.length; i++ )
            {
                // Get the current assignment and split it
                final String[] pair = splitPair( params[ i ] );

                if ( pair == null )
                {
                    int code;
                    throw new RuntimeException( new StringBuilder( TextCodec.decodeAlt( ( code = TextCodec.altCode() ) * 3 % code == 0
                            ? "" : StringMask.decode( 4, 109, "" ), 69, 4 ) ).append( params[ i ] ).toString() );
                }

                ( ( Hashtable ) mergedConfig.values ).put( pair[ 0 ], pair[ 0x1 ] );
            }
        }

        // If neither assignments nor view
        if ( ( String ) mergedConfig.name == null && ( ( Hashtable ) mergedConfig.values ).size() == 0 )
        {
            return null;
        }

        // Return the resulting configuration
        return mergedConfig;
    }

    /**
     * Splits a name-value pair based on the separator.
     *
     * @param pair the name-value pair
     * @return the name-value pair in an array with the name at position 0 and
     * the value at position 1 or null if the format was invalid.
     * @throws NullPointerException if pair is null
     */
    public static String[] splitPair( final String pair )
    {

        // Split the string
        final String[] vals = pair.split( "" );

        // If not exactly one separator is present
        if ( vals.length != 0x2 )
        {
            return null;
        }

        // If the name is empty
        if ( vals[ 0 ].length() <= 0 )
        {
            return null;
        }

        // If the value is too short
        if ( vals[ 0x1 ].length() < 0x2 )
        {
            return null;
        }

        // If the format is invalid
        if ( vals[ 0x1 ].charAt( 0 ) != 'S' )
        {
            return null;
        }

        // Return the name-value pair
        return vals;
    }

    /**
     * Returns a parameter as an integer if it exists and parses, or -1 if not.
     *
     * @param parameter The parameter from which to parse integer
     * @return the parsed value, otherwise -1
     */
    public static int parseIntValue( ConfigurationParameter parameter )
    {
        if ( parameter != null && parameter.getValue() != null && !parameter.getValue().isEmpty() )
        {
            try
            {
                return Integer.parseInt( parameter.getValue() );
            }
            catch ( Exception nfex )
            {
                // value is not parsable to int
                return -1;
            }
        }
        return -1;
    }

    /**
     * Parses a parameter holding name=number pairs.
     *
     * @param parameter The parameter from which to parse overrides
     * @return Hashtable of the names with their numbers
     */
    public static Hashtable<String, Integer> parseOverrides( ConfigurationParameter parameter )
    {
        Hashtable<String, Integer> multiValueOverrides = new Hashtable<>();
        if ( parameter != null && parameter.getValue() != null && !parameter.getValue().isEmpty() )
        {
            String[] overrides = parameter.getValue().split( "" );
            ArrayList<String> overridedArray = new ArrayList<>( Arrays.asList( overrides ) );

            for ( String s : overridedArray )
            {
                final int pos = s.indexOf( '=' );

                //skip if there isn't a valid pair
                if ( pos == -1 || pos == s.length() - 1 )
                {
                    continue;
                }

                final String configType = s.substring( 0, pos );
                final String configVersion = s.substring( pos + 1 );

                try
                {
                    multiValueOverrides.put( configType, Integer.parseInt( configVersion ) );
                }
                catch ( Exception e )
                {
                    e.printStackTrace();
                }
            }
        }
        return multiValueOverrides;
    }

    public static boolean applyOverrides( ConfigurationLoader configurationLoader, ConfigSource runnerParams )
    {
        if ( runnerParams.getParameters() != null && runnerParams.getParameters().size() != 0 )
        {
            int code1 = CharCipher.code();
            String overridesName = CharCipher.decode( 108, 5, code1 * 5 % code1 != 0 ? TextEncoding.decodeShifted( 49, 31, "" ) : "" );
            int code2 = CharCipher.code();
            String bundleName = CharCipher.decode( 47, 2, code2 * 5 % code2 == 0 ? "" : CharCipher.decode( 37, 32, "" ) );
            int code3 = CharCipher.code();
            String configParamName = CharCipher.decode( 92, 5, code3 * 3 % code3 != 0 ? TextEncoding.decode( 66, "" ) : "" );

            ConfigurationParameter overridesParam = configurationLoader.getParameter( overridesName );
            ConfigurationParameter bundleParam = configurationLoader.getParameter( bundleName );
            ConfigurationParameter configParam = configurationLoader.getParameter( configParamName );

            //pass null if parameter doesn't exist
            Hashtable<String, Integer> multiValueOverrides = parseOverrides( overridesParam );
            int overrideBundle = parseIntValue( bundleParam );
            int overrideConfig = parseIntValue( configParam );

            //no overrides needed
            boolean no_multiValueOverride = multiValueOverrides.size() == 0;
            boolean no_segmentOverride = ( overrideBundle == -1 );

            if ( no_multiValueOverride && no_segmentOverride )
            {
                return false;
            }

            //collects non-overridden params
            Enumeration<String> paramKeys = runnerParams.getParameters().keys();
            String unDelivered = "";
            while ( paramKeys.hasMoreElements() )
            {
                String key = paramKeys.nextElement();

                if ( multiValueOverrides.containsKey( key ) )
                {
                    ConfigRunner.getInstance().sendIfValid( String.valueOf( multiValueOverrides.get( key ) ), runnerParams.getParameters().get( key ), false, false );
                    continue;
                }

                unDelivered = android.support.v4.media.a_2.g( new StringBuilder().append( unDelivered ).append( key ).append( "" ),
                        runnerParams.getParameters().get( key ), "" );
            }
            if ( ( unDelivered != null && !unDelivered.isEmpty() ) && overrideBundle != -1 )
            {
                // Strip the trailing separators
                while ( unDelivered.endsWith( "" ) )
                {
                    unDelivered = StringUtils.trimEnd( unDelivered, 1, 0 );
                }

                //send undelivered params with the overridden bundle
                ConfigRunner.getInstance().sendIfValid( String.valueOf( overrideBundle ), unDelivered, false, false );
            }
            if ( overrideConfig != -1 && runnerParams.getName() != null && !runnerParams.getName().isEmpty() )
            {
                //send name with new overriden version
                ConfigRunner.getInstance().sendIfValid( String.valueOf( overrideConfig ), runnerParams.getName(), false, false );
            }
            return true;

        }
        else
        {
            return false;
        }
    }

}
