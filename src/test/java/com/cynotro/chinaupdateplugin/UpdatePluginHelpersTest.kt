/*
 * Checks the localised string lookup, and that UpdateConfiguration survives a Parcel round trip,
 * using Robolectric for the Android Parcel.
 */
package com.cynotro.chinaupdateplugin

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The update dialog's texts and settings.
 */
@RunWith(RobolectricTestRunner::class)
class UpdatePluginHelpersTest {
    @Test
    fun getStringFindsTheTextForKeyAndLanguage() {
        val strings = StringsUtil()
        assertEquals("Nuovo aggiornamento disponibile!", strings.GetString(StringsUtil.update_title_force_key, "it"))
        assertEquals("الإعدادات", strings.GetString(StringsUtil.go_to_settings_key, "ar"))
        // A language without its own text, here sv, gets Later.
        assertEquals("Later", strings.GetString(StringsUtil.ignore_button_label_key, "sv"))
        // An unknown key such as 9 gets an empty string rather than an error.
        assertEquals("", strings.GetString(9, "de"))
    }

    @Test
    fun updateConfigurationComesBackFieldByField() {
        val configuration = UpdateConfiguration()
        configuration.current_version = 1
        configuration.play_store_version = 2
        // The nullable version must stay null after reading; this is asserted separately below.
        configuration.force_update_version = null
        configuration.mini_site_uri = "https://mini.example/app.apk"
        configuration.minisite_file_size_kilobyte = 5
        val parcel = Parcel.obtain()
        configuration.writeToParcel(parcel, 0)
        // Rewinding is needed, otherwise the creator would start reading at the end of the written
        // data.
        parcel.setDataPosition(0)
        val read = UpdateConfiguration.CREATOR.createFromParcel(parcel)
        assertEquals(listOf(1, 2, "https://mini.example/app.apk", 5), listOf(read.current_version, read.play_store_version, read.mini_site_uri, read.minisite_file_size_kilobyte))
        assertNull(read.force_update_version)
    }
}
