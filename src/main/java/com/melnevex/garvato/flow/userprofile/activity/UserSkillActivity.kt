/*
 * Lists a user's skills and, when editing is allowed, lets the owner add and delete them. Base
 * bindView runs first, then the list is loaded from userProvider into the lazily built
 * SkillTopicAdapter. The adapter's delete callback goes to deleteSkill. A skill added on
 * AddProfileItemActivity comes back through onActivityResult. After a delete or an add,
 * setSkillResult rebuilds the RESULT_OK Intent from the adapter's current list.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.userprofile.adapter.SkillTopicAdapter
import com.melnevex.garvato.flow.userprofile.model.BaseProfileTopicModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.services.model.enums.AddTopicItemType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The skills of a user ("user_id"); with "can_edit" the owner adds skills (AddProfileItemActivity)
 * and deletes them. A change is returned as RESULT_OK with the skill names in "edit_text".
 */
open class UserSkillActivity : BaseProfileEditAddItemActivity() {
    /**
     * Tells the base screen which kind of profile item it adds.
     */
    override val topicType: AddTopicItemType = AddTopicItemType.KEY_ADD_SKILL_ITEM

    /**
     * Built on first access with canEdit's value at that moment. A later change to canEdit doesn't
     * reach the adapter.
     */
    private val skillAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SkillTopicAdapter(this, canEdit, object : SkillTopicAdapter.DeleteTopicListener {
            override fun onDeleteTopic(skillModel: BaseProfileTopicModel) {
                deleteSkill(skillModel)
            }
        })
    }

    /**
     * Returns the same lazy adapter whatever canEdit is passed. The cast exists only to satisfy
     * the base type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getAdapter(canEdit: Boolean): RecyclerView.Adapter<RecyclerView.ViewHolder> =
        skillAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>

    override fun bindView() {
        // The base setup runs first. mUserId is then used by the request below.
        super.bindView()
        val userProvider = GarvaToApplication.getInstance().appContext.userContext.userProvider
        disposable.add(userProvider.getUserSkill(mUserId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ skills ->
                skillAdapter.clearInfo()
                // The adapter is cleared just before this, so a repeated load replaces the list
                // instead of appending to it.
                skillAdapter.addInfo(skills)
                // The empty-state text is shown only when the loaded list has no skills.
                binding.txtNoService.visibility = if (skills.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
            }, { DialogHelper.showErrorDialog(this, it, null) }))
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = getString(R.string.your_skill)
    }

    private fun deleteSkill(skillModel: BaseProfileTopicModel) {
        val userProvider = GarvaToApplication.getInstance().appContext.userContext.userProvider
        // Deletes by the nested topic's id when there is one, and otherwise by the model's own id.
        disposable.add(userProvider.deleteMeSkill(skillModel.profileTopicModel?.id ?: skillModel.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ setSkillResult() }, { DialogHelper.showErrorDialog(this, it, null) }))
    }

    private fun setSkillResult() {
        // Skills without a topic name are skipped. For example, names A, a missing one, and B give
        // "A, B". An empty list gives "".
        val names = skillAdapter.skillList.mapNotNull { it.profileTopicModel?.name }.joinToString(", ")
        setResult(Activity.RESULT_OK, Intent().putExtra("edit_text", names))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // addSkillRequest is the code the base uses to start the add screen. Any other result is
        // handled by super only.
        if (requestCode == addSkillRequest && resultCode == Activity.RESULT_OK) {
            // A result without a "user_model" Parcelable adds nothing and leaves the result
            // unchanged.
            data?.getParcelableExtra<BaseProfileTopicModel>("user_model")?.let {
                skillAdapter.addItem(it)
                // After an add, the list has at least one skill, so the empty-state text is
                // hidden.
                binding.txtNoService.visibility = android.view.View.GONE
                setSkillResult()
            }
        }
    }
}
