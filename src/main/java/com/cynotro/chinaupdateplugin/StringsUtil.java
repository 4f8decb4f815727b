/*
 * Supplies the text shown during an app update flow (title, message, button labels, progress text,
 * and an unknown-sources prompt with a settings button) in eight languages. Each text has an int
 * key constant and one String constant per language. GetString takes a key and a language code. It
 * picks a language branch by exact string match, then picks a text by switching on the key. Any
 * language code not listed falls back to English, and a key outside 1 to 8 yields an empty string.
 * The class has only static final fields, so GetString gives the same answer for the same
 * arguments on any instance.
 */
package com.cynotro.chinaupdateplugin;

public class StringsUtil {

    /**
     * GetString compares the language code against these codes with String.equals, so matching is
     * exact and case-sensitive: "zh" selects Chinese, but "ZH" or "zh-CN" falls through to the
     * English branch. Only language_ru is referenced by GetString; the other branches compare
     * against string literals with the same values.
     */
    public static final String language_ar = "ar";
    public static final String language_de = "de";
    public static final String language_en = "en";
    public static final String language_es = "es";
    public static final String language_fr = "fr";
    public static final String language_it = "it";
    public static final String language_ru = "ru";
    public static final String language_zh = "zh";

    /**
     * Text keys run from 1 to 8 and serve as switch case labels in GetString, so each must remain
     * a distinct compile-time constant; two keys with equal values would be duplicate case labels
     * and would not compile.
     */
    public static final int update_message_key = 1;
    /**
     * Arabic texts use the suffix _ae, while the language code they are served for is "ar";
     * GetString's "ar" branch reads these _ae constants.
     */
    public static final String update_message_ae = "لن يستغرق ذلك سوى لحظات قليلة ..";
    public static final String update_message_de = "Das sollte nur wenige Augenblicke in Anspruch nehmen.";
    public static final String update_message_en = "This should only take a few moments";
    public static final String update_message_es = "Esto solo debería llevarle un momento...";
    public static final String update_message_fr = "Cela ne devrait prendre que quelques instants..";
    public static final String update_message_it = "Questa operazione dovrebbe richiedere solo pochi minuti...";
    public static final String update_message_ru = "Это займет несколько минут...";
    public static final String update_message_zh = "此项操作仅需片刻";

    public static final int update_title_key = 2;
    public static final String update_title_ae = "تحديثات جديدة متاحة!";
    public static final String update_title_de = "Neue Aktualisierung steht zur Verfügung!";
    public static final String update_title_en = "New update available!";
    public static final String update_title_es = "¡Nueva actualización disponible!";
    public static final String update_title_fr = "Nouvelle mise à jour disponible !";
    public static final String update_title_it = "Nuovo aggiornamento disponibile!";
    public static final String update_title_ru = "Доступно новое обновление!";
    public static final String update_title_zh = "有新的更新可用！";

    /**
     * GetString handles this key in the same case as update_title_key and returns the
     * update_title_* texts for it, not the update_title_force_* strings below. The two sets
     * currently hold identical text, so changing only these leaves GetString's output unchanged.
     */
    public static final int update_title_force_key = 3;
    public static final String update_title_force_ae = "تحديثات جديدة متاحة!";
    public static final String update_title_force_de = "Neue Aktualisierung steht zur Verfügung!";
    public static final String update_title_force_en = "New update available!";
    public static final String update_title_force_es = "¡Nueva actualización disponible!";
    public static final String update_title_force_fr = "Nouvelle mise à jour disponible !";
    public static final String update_title_force_it = "Nuovo aggiornamento disponibile!";
    public static final String update_title_force_ru = "Доступно новое обновление!";
    public static final String update_title_force_zh = "有新的更新可用！";

    public static final int update_button_label_key = 4;
    public static final String update_button_label_ae = "تحديث";
    public static final String update_button_label_de = "Aktualisieren";
    public static final String update_button_label_en = "Update";
    public static final String update_button_label_es = "Actualizar";
    public static final String update_button_label_fr = "Mise à jour";
    public static final String update_button_label_it = "Aggiorna";
    public static final String update_button_label_ru = "Обновить";
    public static final String update_button_label_zh = "更新";

    public static final int update_loading_wait_key = 5;
    public static final String update_loading_wait_ae = "جاري التحديث، يُرجى الانتظار...";
    public static final String update_loading_wait_de = "Aktualisierung läuft, bitte warten ...";
    public static final String update_loading_wait_en = "Updating, please wait...";
    public static final String update_loading_wait_es = "Actualizando, espere por favor...";
    public static final String update_loading_wait_fr = "Mise à jour en cours, veuillez patienter…";
    public static final String update_loading_wait_it = "In corso di aggiornamento, attendere per favore...";
    public static final String update_loading_wait_ru = "Подождите, пока загружается обновление...";
    public static final String update_loading_wait_zh = "正在进行更新，请稍候...";

    public static final int ignore_button_label_key = 6;
    public static final String ignore_button_label_ae = "في وقت لاحق";
    public static final String ignore_button_label_de = "Später";
    public static final String ignore_button_label_en = "Later";
    public static final String ignore_button_label_es = "Más tarde";
    public static final String ignore_button_label_fr = "Plus tard";
    public static final String ignore_button_label_it = "Più tardi";
    public static final String ignore_button_label_ru = "Позднее";
    public static final String ignore_button_label_zh = "稍后";

    /**
     * The explanation strings embed escaped double quotes around the settings option name, and
     * every language refers to the Play Store by name.
     */
    public static final int update_unknown_sources_explanation_key = 7;
    public static final String update_unknown_sources_explanation_ae = "قبل بدء التحديث، يُرجى تفعيل خاصية \"مصادر غير معروفة \" (تثبيت تطبيقات من مصادر أخرى غير تلك الموجودة بقائمة Play Store) ";
    public static final String update_unknown_sources_explanation_de = "Vor der Aktualisierung aktivieren Sie bitte \"Unbekannte Quellen\" (Installation von Apps von anderen Quellen als dem Play Store)";
    public static final String update_unknown_sources_explanation_en = "Before updating, please enable \"Unknown sources\" (Installation of apps from sources other than the Play Store)";
    public static final String update_unknown_sources_explanation_es = "Antes de actualizar, habilite la casilla  \"Fuentes desconocidas\" (instalación de aplicaciones para dispositivos móviles desde fuentes distintas a Play Store)";
    public static final String update_unknown_sources_explanation_fr = "Avant la mise à jour, veuillez activer  \"Sources inconnues \" (Installation d'applications provenant de sources autres que le Play Store)";
    public static final String update_unknown_sources_explanation_it = "Prima di aggiornare, attivare  \"Fonti sconosciute\" (installazione di applicazioni da fonti diverse dal Play Store)";
    public static final String update_unknown_sources_explanation_ru = "Для загрузки обновлений активируйте опцию \"Неизвестные источники\" (разрешить установку приложений не из Play Store)";
    public static final String update_unknown_sources_explanation_zh = "请在更新前启用“未知源” （从未知源（而非Play Store）中安装应用程序）";

    public static final int go_to_settings_key = 8;
    public static final String go_to_settings_ae = "الإعدادات";
    public static final String go_to_settings_de = "Einstellungen";
    public static final String go_to_settings_en = "Settings";
    public static final String go_to_settings_es = "Configuración";
    public static final String go_to_settings_fr = "Paramètres";
    public static final String go_to_settings_it = "Impostazioni";
    public static final String go_to_settings_ru = "Настройки";
    public static final String go_to_settings_zh = "设置";

    /**
     * Returns the text for textKey in the given language: the outer if-chain selects a language
     * branch and the inner switch selects the text. For example,
     * GetString(update_button_label_key, "de") returns "Aktualisieren", while GetString(4, "pt")
     * falls to the final else and returns "Update". A null language throws NullPointerException at
     * the first equals call, because language is the receiver. The method reads only static fields
     * but is an instance method, so callers need a StringsUtil instance.
     */
    public String GetString(int textKey, String language) {
        // This starting value is returned unchanged when no case in the chosen switch matches; for
        // example, textKey 0 or 9 gives "" in every language.
        String result = "";
        // Russian branch; it is the only one that compares against the language_ru constant rather
        // than a literal.
        if (language.equals(language_ru)) {
            switch (textKey) {
                case update_message_key:
                    result = update_message_ru;
                    break;
                // Keys 2 and 3 share one case in every branch, so a forced-update title and a
                // normal title resolve to the same update_title text.
                case update_title_key:
                case update_title_force_key:
                    result = update_title_ru;
                    break;
                case update_button_label_key:
                    result = update_button_label_ru;
                    break;
                case update_loading_wait_key:
                    result = update_loading_wait_ru;
                    break;
                case ignore_button_label_key:
                    result = ignore_button_label_ru;
                    break;
                case update_unknown_sources_explanation_key:
                    result = update_unknown_sources_explanation_ru;
                    break;
                case go_to_settings_key:
                    result = go_to_settings_ru;
                    break;
            }
        } else if (language.equals("it")) {
            // Italian branch, with the same key-to-text mapping as the Russian one. A new key has
            // to be added to each of the eight switches, or that language returns "" for it.
            switch (textKey) {
                case update_message_key:
                    result = update_message_it;
                    break;
                case update_title_key:
                case update_title_force_key:
                    result = update_title_it;
                    break;
                case update_button_label_key:
                    result = update_button_label_it;
                    break;
                case update_loading_wait_key:
                    result = update_loading_wait_it;
                    break;
                case ignore_button_label_key:
                    result = ignore_button_label_it;
                    break;
                case update_unknown_sources_explanation_key:
                    result = update_unknown_sources_explanation_it;
                    break;
                case go_to_settings_key:
                    result = go_to_settings_it;
                    break;
            }
        } else if (language.equals("fr")) {
            // French branch, entered only for the exact code "fr"; a regional code such as "fr-CA"
            // gets the English texts.
            switch (textKey) {
                case update_message_key:
                    result = update_message_fr;
                    break;
                case update_title_key:
                case update_title_force_key:
                    result = update_title_fr;
                    break;
                case update_button_label_key:
                    result = update_button_label_fr;
                    break;
                case update_loading_wait_key:
                    result = update_loading_wait_fr;
                    break;
                case ignore_button_label_key:
                    result = ignore_button_label_fr;
                    break;
                case update_unknown_sources_explanation_key:
                    result = update_unknown_sources_explanation_fr;
                    break;
                case go_to_settings_key:
                    result = go_to_settings_fr;
                    break;
            }
        } else if (language.equals("es")) {
            // Spanish branch; it returns the _es constants for keys 1 to 8 and "" for any other
            // key.
            switch (textKey) {
                case update_message_key:
                    result = update_message_es;
                    break;
                case update_title_key:
                case update_title_force_key:
                    result = update_title_es;
                    break;
                case update_button_label_key:
                    result = update_button_label_es;
                    break;
                case update_loading_wait_key:
                    result = update_loading_wait_es;
                    break;
                case ignore_button_label_key:
                    result = ignore_button_label_es;
                    break;
                case update_unknown_sources_explanation_key:
                    result = update_unknown_sources_explanation_es;
                    break;
                case go_to_settings_key:
                    result = go_to_settings_es;
                    break;
            }
        } else if (language.equals("de")) {
            // German branch; the same mapping as the other branches, with keys 2 and 3 both giving
            // update_title_de.
            switch (textKey) {
                case update_message_key:
                    result = update_message_de;
                    break;
                case update_title_key:
                case update_title_force_key:
                    result = update_title_de;
                    break;
                case update_button_label_key:
                    result = update_button_label_de;
                    break;
                case update_loading_wait_key:
                    result = update_loading_wait_de;
                    break;
                case ignore_button_label_key:
                    result = ignore_button_label_de;
                    break;
                case update_unknown_sources_explanation_key:
                    result = update_unknown_sources_explanation_de;
                    break;
                case go_to_settings_key:
                    result = go_to_settings_de;
                    break;
            }
        } else if (language.equals("ar")) {
            // Arabic branch, entered for "ar" and returning the constants suffixed _ae.
            switch (textKey) {
                case update_message_key:
                    result = update_message_ae;
                    break;
                case update_title_key:
                case update_title_force_key:
                    result = update_title_ae;
                    break;
                case update_button_label_key:
                    result = update_button_label_ae;
                    break;
                case update_loading_wait_key:
                    result = update_loading_wait_ae;
                    break;
                case ignore_button_label_key:
                    result = ignore_button_label_ae;
                    break;
                case update_unknown_sources_explanation_key:
                    result = update_unknown_sources_explanation_ae;
                    break;
                case go_to_settings_key:
                    result = go_to_settings_ae;
                    break;
            }
        } else if (language.equals("zh")) {
            // Chinese branch, entered only for the exact code "zh".
            switch (textKey) {
                case update_message_key:
                    result = update_message_zh;
                    break;
                case update_title_key:
                case update_title_force_key:
                    result = update_title_zh;
                    break;
                case update_button_label_key:
                    result = update_button_label_zh;
                    break;
                case update_loading_wait_key:
                    result = update_loading_wait_zh;
                    break;
                case ignore_button_label_key:
                    result = ignore_button_label_zh;
                    break;
                case update_unknown_sources_explanation_key:
                    result = update_unknown_sources_explanation_zh;
                    break;
                case go_to_settings_key:
                    result = go_to_settings_zh;
                    break;
            }
        } else {
            // Default branch for every code not matched above, including "en" itself and the empty
            // string; a language without its own branch receives these English texts.
            switch (textKey) {
                case update_message_key:
                    result = update_message_en;
                    break;
                case update_title_key:
                case update_title_force_key:
                    result = update_title_en;
                    break;
                case update_button_label_key:
                    result = update_button_label_en;
                    break;
                case update_loading_wait_key:
                    result = update_loading_wait_en;
                    break;
                case ignore_button_label_key:
                    result = ignore_button_label_en;
                    break;
                case update_unknown_sources_explanation_key:
                    result = update_unknown_sources_explanation_en;
                    break;
                case go_to_settings_key:
                    result = go_to_settings_en;
                    break;
            }
        }
        // Returns the selected constant itself, or "" when textKey matched no case.
        return result;
    }
}
