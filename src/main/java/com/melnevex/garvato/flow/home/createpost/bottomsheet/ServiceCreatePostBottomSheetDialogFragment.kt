/*
 * Specialises the shared content bottom sheet for services. setupView sets the header text and
 * fetches SERVICE menu data. The two click hooks report back to the host through Listener.
 */
package com.melnevex.garvato.flow.home.createpost.bottomsheet

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel

class ServiceCreatePostBottomSheetDialogFragment : ContentPostBottomSheetDialogFragment() {
  companion object {
    const val TAG = "ServiceCreatePostBottomSheetDialogFragment"

    fun newInstance(): ServiceCreatePostBottomSheetDialogFragment {
      return ServiceCreatePostBottomSheetDialogFragment()
    }
  }

  interface Listener {
    fun onCreateServiceClicked()
    fun onSelectedService(serviceModel: ServicesModel)
  }

  override fun onDestroy() {
    dismissAllowingStateLoss()
    super.onDestroy()
  }

  override fun setupView() {
    binding.txtSelectType.text = resources.getString(R.string.service_wording)
    fetchData(MenuPostBottomSheetDialog.MenuType.SERVICE)
  }

  override fun onCreateContentClicked() {
    // Dismisses before looking up the host, so the sheet closes even when no Listener is found.
    // The parent fragment is checked before the activity, and a host that does not implement
    // Listener is logged and gives null, which skips the callback.
    dismiss()
    val listener = try {
      if (parentFragment != null) {
        parentFragment as Listener
      } else {
        activity as Listener
      }
    } catch (e: ClassCastException) {
      e.printStackTrace()
      null
    }
    listener?.onCreateServiceClicked()
  }

  override fun onContentClicked(model: Any) {
    dismiss()
    val listener = try {
      if (parentFragment != null) {
        parentFragment as Listener
      } else {
        activity as Listener
      }
    } catch (e: ClassCastException) {
      e.printStackTrace()
      null
    }
    // The cast assumes each content item arriving here is a ServicesModel; any other type throws
    // outside the try.
    listener?.onSelectedService(model as ServicesModel)
  }
}
