/*
 * Checks that getBoolean returns the given default when the key is missing or its value is not a
 * boolean.
 */
package com.plugin.OnfidoSdk

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A boolean option, or its default.
 */
class JsonUtilsTest {
    @Test
    fun getBooleanFallsBackToTheDefault() {
        val json = JSONObject("""{"present": false, "text": "maybe"}""")
        assertEquals(false, JsonUtils.getBoolean(json, "present", true))
        assertEquals(true, JsonUtils.getBoolean(json, "missing", true))
        // The string maybe does not count as a boolean, so the default true comes back.
        assertEquals(true, JsonUtils.getBoolean(json, "text", true))
    }
}
