/*
 * Shows a bottom-sheet list whose rows come from a string array resource picked by sheetType,
 * inflating one bottom_sheet_list_item per entry. PreferencesStorage is fetched from the Hilt
 * singleton component through an entry point, because the adapter is built by hand rather than
 * injected. In the fingerprint sheet, row 0 shows a switch bound to fingerprintEnabled; every
 * other row shows an arrow icon. The companion object holds the sheet type codes and the
 * row-position action codes that callers match against.
 */
package com.mibetia.gameswrapper.presentation.ui.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.gameswrapper.R
import com.mibetia.gameswrapper.data.util.PreferencesStorage
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

class SubmenuListAdapter(
    private val ctx: Context,
    private val sheetType: Int
) : RecyclerView.Adapter<SubmenuListAdapter.MyViewHolder>() {

    /**
     * Runs as a property initializer before the init block; ctx and sheetType are constructor
     * properties, so they are already set. It is null for any sheetType that initList does not
     * match.
     */
    var listItem: Array<String>? = initList()
    var preferencesStorage: PreferencesStorage

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface PreferenceStorageEntryPoint {
        fun preferenceStorage(): PreferencesStorage
    }

    init {
        // fromApplication resolves the application from ctx and returns the singleton-scoped
        // binding, so every adapter shares one PreferencesStorage.
        val hiltEntryPoint = EntryPointAccessors.fromApplication(ctx, PreferenceStorageEntryPoint::class.java)
        preferencesStorage = hiltEntryPoint.preferenceStorage()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.bottom_sheet_list_item, parent, false)
        return MyViewHolder(v)
    }

    override fun getItemCount(): Int {
        return listItem!!.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.tvTitle.text = listItem!![position]
        if (sheetType == TYPE_FINGER_PRINT && position == 0) {
            holder.itemSwitch.visibility = View.VISIBLE
            holder.ivArrow.visibility = View.GONE
            holder.itemSwitch.isChecked = preferencesStorage.fingerprintEnabled
            // Toggling writes the new state straight to preferences; nothing else is notified.
            holder.itemSwitch.setOnCheckedChangeListener { compoundButton, isActive ->
                preferencesStorage.fingerprintEnabled = isActive
            }
        } else {
            // Holders are recycled between positions, so both visibilities are reset here; a
            // holder that showed the switch row must not keep it.
            holder.itemSwitch.visibility = View.GONE
            holder.ivArrow.visibility = View.VISIBLE
        }
    }

    private fun initList(): Array<String>? {
        return when (sheetType) {
            TYPE_LOGGED_IN -> ctx.resources.getStringArray(R.array.logged_in_sheet_array)
            TYPE_CUSTOMER_SERVICE -> ctx.resources.getStringArray(R.array.customer_service_array)
            TYPE_FINGER_PRINT -> ctx.resources.getStringArray(R.array.setting_array)
            TYPE_RECOVERY_DATA -> ctx.resources.getStringArray(R.array.recovery_data_array)
            else -> null
        }
    }

    /**
     * Re-binds every row, so row 0 re-reads fingerprintEnabled; listItem itself is not reloaded.
     */
    fun refreshSheet() {
        notifyDataSetChanged()
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.title)!!
        var itemSwitch: SwitchCompat = itemView.findViewById(R.id.item_switch)!!
        var ivArrow: ImageView = itemView.findViewById(R.id.icon)!!
    }

    companion object {

        /**
         * Action codes are row positions inside a given sheet, and values repeat across sheets: 0
         * means FINGERPRINT_ACTION in the settings sheet but CUSTOMER_SERVICE_EMAIL_ACTION in the
         * customer service sheet.
         */
        const val NOTIFICATION_PERMISSION_ACTION: Int = 1
        const val FINGERPRINT_ACTION: Int = 0

        // customer service
        const val CUSTOMER_SERVICE_PHONE_ACTION: Int = 1
        const val CUSTOMER_SERVICE_EMAIL_ACTION: Int = 0

        //my account
        const val MY_ACCOUNT_PERSONAL_DATA_ACTION: Int = 0
        const val MY_ACCOUNT_MOVEMENTS_ACTION: Int = 1
        const val MY_ACCOUNT_WITHDRAW_ACTION: Int = 2
        const val MY_ACCOUNT_CHANGE_PASSWORD_ACTION: Int = 3
        const val MY_ACCOUNT_COMMUNICATION_ACTION: Int = 4
        const val MY_ACCOUNT_RESPONSIBLE_GAMING: Int = 5
        const val GAMES_PREFERENCES_ACTION: Int = 2

        // recovery action
        const val RECOVERY_USERNAME_ACTION: Int = 0
        const val RECOVERY_PASSWORD_ACTION: Int = 1

        /**
         * Matched in initList; any other value leaves listItem null.
         */
        const val TYPE_LOGGED_IN: Int = 1
        const val TYPE_CUSTOMER_SERVICE: Int = 2
        const val TYPE_FINGER_PRINT: Int = 3
        const val TYPE_RECOVERY_DATA: Int = 4
    }
}
