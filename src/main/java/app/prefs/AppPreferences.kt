package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import model.Branch
import org.json.JSONArray
import org.json.JSONException
import java.util.ArrayList

/**
 * The app's stored settings, in one preferences file named after the package. initialize must run
 * first; any read or write before it throws, as the lateinit fields are still unset.
 */
object AppPreferences {
    private lateinit var sharedPref: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor

    fun initialize(context: Context) {
        if (!::sharedPref.isInitialized) {
            sharedPref = context.getSharedPreferences(context.packageName + ".SPref", Context.MODE_PRIVATE)
            editor = sharedPref.edit()
        }
    }

    private fun string(key: String): String = sharedPref.getString(key, "") ?: ""

    private fun putString(key: String, value: String?) {
        editor.putString(key, value).commit()
    }

    private fun versionName(context: Context): String {
        val pInfo: PackageInfo? = try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
        return pInfo?.versionName ?: "1.9"
    }

    var userId: String
        get() = string("user_id")
        set(value) = putString("user_id", value)

    var token: String
        get() = string("token")
        set(value) = putString("token", value)

    var appToken: String
        get() = string("app_token")
        set(value) = putString("app_token", value)

    var profileQuestionId: String
        get() = string("profile_question_id")
        set(value) = putString("profile_question_id", value)

    var isVideoPdFlag: Boolean
        get() = sharedPref.getBoolean("video_pd_flag", false)
        set(value) {
            editor.putBoolean("video_pd_flag", value).commit()
        }

    var foodExpense: Int
        get() = sharedPref.getInt("food_expense", 0)
        set(value) {
            editor.putInt("food_expense", value).commit()
        }

    val syncDate: String
        get() = string("sync_date")

    fun setSyncDate(context: Context, str: String) = putString("sync_date", str)

    fun getNewUserEmail(): String = string("new_user_email")

    fun setNewUserEmail(value: String) = putString("new_user_email", value)

    fun getUserName(): String = string("user_name")

    fun setUserName(userName: String) = putString("user_name", userName)

    fun getUserEmail(): String = string("user_email")

    fun setUserEmail(value: String) = putString("user_email", value)

    fun getUserPassword(): String = string("user_password")

    fun setUserPassword(userPassword: String) = putString("user_password", userPassword)

    /**
     * Sets the stored user's id, name, e-mail and password to one value; "" forgets the user
     * when another one signs in on this phone.
     */
    fun setUserData(context: Context, value: String) {
        editor.putString("user_id", value).putString("user_name", value)
            .putString("user_email", value).putString("user_password", value).commit()
    }

    fun getUrl(): String = string("url")

    fun setUrl(url: String) = putString("url", url)

    // The flag key is suffixed with the installed app version, so each version has its own flag.
    fun isFlagSetForVersion(context: Context, key: String): Boolean =
        sharedPref.getBoolean(key + versionName(context), true)

    fun setVersionFlag(context: Context, key: String, `is`: Boolean) {
        editor.putBoolean(key + versionName(context), `is`)
        editor.apply()
    }

    fun getDashboardSyncDate(): String = string("dashboard_sync_date")

    fun setDashboardSyncDate(context: Context, str: String) = putString("dashboard_sync_date", str)

    fun isDisclaimerAccepted(): Boolean = sharedPref.getBoolean("is_disclaimer", false)

    fun setDisclaimerAccepted(is_disclaimer: Boolean) {
        editor.putBoolean("is_disclaimer", is_disclaimer).commit()
    }

    fun getHasMaster(): String = string("hasMaster")

    fun setHasMaster(context: Context, content: String) = putString("hasMaster", content)

    fun getLastLoginTime(): Long = sharedPref.getLong("laste_login_time", 0L)

    fun setLastLoginTime(context: Context, time: Long) {
        editor.putLong("laste_login_time", time).commit()
    }

    fun isMapViewFlag(): Boolean = sharedPref.getBoolean("map_view_flag", false)

    fun setMapViewFlag(mapViewFlag: Boolean) {
        editor.putBoolean("map_view_flag", mapViewFlag).commit()
    }

    fun getUpdatedMaster(): String = string("updated_master")

    fun setUpdatedMaster(context: Context, updatedMaster: String) = putString("updated_master", updatedMaster)

    fun getRememberMe(): Int = sharedPref.getInt("remember_me", 0)

    fun setRememberMe(remember_me: Int) {
        editor.putInt("remember_me", remember_me).commit()
    }

    fun getAppRoles(): String = string("app_roles")

    fun setAppRoles(value: String) = putString("app_roles", value)

    fun isAppVer(): Boolean = sharedPref.getBoolean("app_ver", false)

    fun setAppVer(value: Boolean) {
        editor.putBoolean("app_ver", value).commit()
    }

    fun getBranchList(): String = string("branch_list")

    fun setBranchList(str: String) = putString("branch_list", str)

    /**
     * The stored branch list, keeping only branches whose CURRENT_STATUS is "1". A bad entry is
     * skipped; an unreadable list gives null.
     */
    fun getBranchOptions(): ArrayList<Branch>? {
        val list = ArrayList<Branch>()
        try {
            val jsonArray = JSONArray(string("branch_list"))
            for (index in 0 until jsonArray.length()) {
                try {
                    val item = Branch()
                    val jsonObject = jsonArray.getJSONObject(index)
                    if (jsonObject.has("id")) item.setId(jsonObject.getInt("id"))
                    if (jsonObject.has("VALUE")) item.setValue(jsonObject.getString("VALUE"))
                    if (jsonObject.has("DESCRIPTION")) item.setDescription(jsonObject.getString("DESCRIPTION"))
                    if (jsonObject.has("DISPLAY_VALUE")) item.setDisplayValue(jsonObject.getString("DISPLAY_VALUE"))
                    if (jsonObject.has("DISPLAY_ORDER")) {
                        try {
                            item.setDisplayOrder(jsonObject.getInt("DISPLAY_ORDER"))
                        } catch (ex: Exception) {
                            item.setDisplayOrder(0)
                            ex.printStackTrace()
                        }
                    }
                    if ("1" == jsonObject.getString("CURRENT_STATUS")) list.add(item)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return list
    }

    fun getBusinessDate(): String = string("business_date")

    fun setBusinessDate(str: String) = putString("business_date", str)

    fun getDashboardData(): String = string("dashboard_data")

    fun setDashboardData(str: String) {
        editor.putString("dashboard_data", str)
        editor.apply()
    }

    fun isCodeFingerClear(context: Context): Boolean = sharedPref.getBoolean("code_finger_clear", false)

    fun setCodeFingerClear(context: Context, value: Boolean) {
        editor.putBoolean("code_finger_clear", value)
        editor.apply()
    }

    fun isCodeFinger(context: Context): Boolean = sharedPref.getBoolean("code_finger", false)

    fun setCodeFinger(context: Context, value: Boolean) {
        editor.putBoolean("code_finger", value)
        editor.apply()
    }

    fun getCode(context: Context): String = string("code")

    fun setCode(context: Context, value: String) {
        editor.putString("code", value)
        editor.apply()
    }

    fun getFirebasePushToken(): String = string("firebase_push_token")

    fun setFirebasePushToken(value: String) = putString("firebase_push_token", value)

    fun setPropertyQuestionId(value: String) = putString("property_question_id", value)

    fun getSplashImage(): String = string("splash_image")

    fun setSplashImage(value: String) = putString("splash_image", value)

    fun getSplashUrl(): String = string("splash_url")

    fun setSplashUrl(value: String) = putString("splash_url", value)

    fun setWorkingStartTime(value: String) = putString("working_start_time", value)

    fun setWorkingEndTime(value: String) = putString("working_end_time", value)

    fun setVideoPdUserType(value: String) = putString("video_pd_user_type", value)
}
