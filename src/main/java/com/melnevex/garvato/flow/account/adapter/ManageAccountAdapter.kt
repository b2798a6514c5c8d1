/*
 * Shows the account-management menu as a RecyclerView list whose rows come from the
 * ManageAccountMenuItem enum. Each row shows the item's string resource. Tapping a row passes that
 * enum value to the optional listener, which the caller supplies.
 */
package com.melnevex.garvato.flow.account.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemManageAccountBinding

class ManageAccountAdapter(
    var listener: ((ManageAccountMenuItem) -> Unit)? = null
) :
    RecyclerView.Adapter<ManageAccountAdapter.ManageAccountItemViewHolder>() {

    inner class ManageAccountItemViewHolder(val binding: ItemManageAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is read when the row is bound. One set later reaches a row only after that
         * row is bound again, and setting it to null leaves the click handlers already attached in
         * place.
         */
        fun bind(item: ManageAccountMenuItem) {
            with(binding) {
                txtManageAccountItem.text = root.context.getString(item.stringId)
                listener?.let { rootCallback ->
                    root.setOnClickListener {
                        rootCallback(item)
                    }
                }
            }
        }
    }

    enum class ManageAccountMenuItem(@StringRes val stringId: Int) {
        CHANGE_PASSWORD(R.string.manage_account_change_password),
        DELETE_ACCOUNT(R.string.manage_account_delete_account)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ManageAccountItemViewHolder {
        val binding = ItemManageAccountBinding.inflate(LayoutInflater.from(parent.context))
        return ManageAccountItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * DEFAULT_INDEX + 1 is 1, which picks DELETE_ACCOUNT. Because getItemCount returns 1, this
     * runs only for position 0. Reordering the enum changes which entry appears.
     */
    override fun onBindViewHolder(holder: ManageAccountItemViewHolder, position: Int) {
        // Only the delete-account entry is shown
        holder.bind(ManageAccountMenuItem.values()[DEFAULT_INDEX + 1])
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
