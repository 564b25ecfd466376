/*
 * Turns a piece of text into display text. Text matching TEMPLATE_PATTERN is expanded through
 * AttributeResolver.interpolate; any other text is treated as a translation id and looked up in
 * the translations of the client's language, falling back to a default language and then to the
 * caller's fallback.
 */
package app.translation;

import app.actions.Triple;
import app.collect.IterableTransforms;
import app.config.ConfigRunner;
import app.configuration.ConfigurationLoader;
import app.datasource.DataSource;
import app.format.AttributeResolver;
import app.format.ResourceUtils;
import app.model3.TextHelper;
import app.model4.ClientConfig;
import app.model4.RequestHeaders;
import app.session.InterfaceSession;
import app.tuple.Pair;
import app.util.ScanHelper;

import java.util.Iterator;
import java.util.regex.Pattern;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLanguage;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLanguageTranslation;

public final class TranslationResolver {
    public static final Pattern TEMPLATE_PATTERN;

    static {
        int seed = ResourceUtils.getSeed();
        TEMPLATE_PATTERN = Pattern.compile(ResourceUtils.decode(3, seed * 3 % seed != 0 ? TextHelper.decode(37, 41, "") : ""));
    }

    /**
     * fallback must be non-null, since its isEmpty is called; a null sessionObj means the global
     * ConfigRunner configuration is used.
     */
    public static String resolve(InterfaceSession sessionObj, TranslationCursor context, String text, String fallback) {
        String attributeDatum;
        if (TEMPLATE_PATTERN.matcher(text).find()) {
            // Expand template references at most twice
            int interpolationCount = 0;
            // At most two passes run, so a reference that expands into another reference is
            // resolved once more, and anything still left after the second pass is returned as it
            // is.
            while (TEMPLATE_PATTERN.matcher(text).find() && interpolationCount < 2) {
                interpolationCount++;
                text = AttributeResolver.interpolate(sessionObj, text, context);
            }
            if (interpolationCount >= 2) {
                int seed = ResourceUtils.getSeed();
                ResourceUtils.decode(5, seed * 3 % seed == 0 ? "" : ScanHelper.xorTransform(82, ""));
                int seed2 = ResourceUtils.getSeed();
                ResourceUtils.decode(3, seed2 * 2 % seed2 == 0 ? "" : ResourceUtils.decode(51, ""));
            }
            return text;
        }
        // The client language is looked up by the app id; the languages binding holds the key in
        // its second slot and the data source in its third.
        String clientId = ConfigRunner.getInstance().resolveAppId();
        ConfigurationLoader configurationContract = ConfigRunner.getInstance().configuration;
        if (sessionObj != null) {
            configurationContract = sessionObj.configuration;
        }
        ConfigurationLanguage clientLanguage = null;
        Triple languageBinding = configurationContract.repositories.languages;
        ClientConfig clientLanguageDatum = ((DataSource) languageBinding.third).findLanguage((String) languageBinding.second, clientId);
        if (clientLanguageDatum != null) {
            clientLanguage = ConfigurationLanguage.Transformer.apply(clientLanguageDatum);
        }
        if (clientLanguage == null) {
            // Fall back to the configured default language
            Triple defaultBinding = ConfigRunner.getInstance().configuration.repositories.languages;
            Iterable<ConfigurationLanguage> all = IterableTransforms.transform(((DataSource) defaultBinding.third).findLanguages((String) defaultBinding.second), ConfigurationLanguage.Transformer);
            Iterator<ConfigurationLanguage> it = all.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ConfigurationLanguage candidate = it.next();
                if (candidate.isDefault()) {
                    clientLanguage = candidate;
                    break;
                }
            }
        }
        ConfigurationLanguage passedClientLanguage = clientLanguage;
        if (clientLanguage == null) {
            // When no language is flagged as default, a built default language is used instead of
            // null for the id below.
            passedClientLanguage = ConfigurationLanguage.buildDefaultLanguage();
        }
        String defaultLanguageId = passedClientLanguage.getId();
        ConfigurationLanguageTranslation translation = null;
        Pair translationBinding = configurationContract.repositories.translations;
        // Translations are read from the session's configuration when there is one, keyed by the
        // chosen language's id; the pair holds the key first and the source second.
        RequestHeaders clientTranslationDatum = ((DataSource) translationBinding.second).findTranslation((String) translationBinding.first, defaultLanguageId);
        if (clientTranslationDatum != null) {
            translation = ConfigurationLanguageTranslation.Transformer.apply(clientTranslationDatum);
        }
        if (translation != null && (attributeDatum = translation.getTranslationById(text)) != null) {
            return attributeDatum;
        }
        // A missing translation or id yields the fallback; an empty fallback gives an empty
        // string.
        if (!fallback.isEmpty()) {
            return fallback;
        }
        return "";
    }
}
