/*
 * Sends an in-app scheme link to the screen it names. Links containing cardoftheday, question,
 * horoscope or live go straight to MainActivity as the "SCHEME" extra and return. Any other link
 * goes to Scheme.navigation, after the when block has set up the Scheme: a disposable for daily
 * links, an inventory listener, or a GlobalSchemeListener that starts RedeemActivity for promotion
 * links or MyDiscountCodeActivity for discount/store.
 */
package com.melnevex.garvato.helper

import android.content.Context
import android.content.Intent
import com.melnevex.garvato.base.GlobalSchemeListener
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.base.Scheme
import com.melnevex.garvato.flow.discountcode.activity.MyDiscountCodeActivity
import com.melnevex.garvato.flow.inventory.activity.InventoryActivity
import com.melnevex.garvato.flow.leftdrawer.redeem.RedeemActivity
import io.reactivex.disposables.CompositeDisposable

object SchemeHelper {
    fun handleAppSchemeLink(
        context: Context,
        link: String,
        disposable: CompositeDisposable? = null
    ) {
        val scheme = Scheme()
        var schemeListener: GlobalSchemeListener? = null
        // The branches test substrings in order and the first match wins, so a link holding both
        // "promotion" and "live" opens MainActivity.
        when {
            link.contains("cardoftheday") || link.contains("question") || link.contains("horoscope") || link.contains(
                "live"
            ) -> {
                val intent = Intent(context, MainActivity::class.java)
                intent.putExtra("SCHEME", link)
                context.startActivity(intent)
                return
            }
            link.contains("article/daily") || link.contains("daily") -> {
                // A caller that passes no disposable gets a fresh CompositeDisposable.
                scheme.disposable = disposable ?: CompositeDisposable()
            }
            link.contains("promotion") -> {
                schemeListener = object : GlobalSchemeListener {
                    override fun onOpenPromotionCodeDialog(code: String?) {
                        val intent = Intent(context, RedeemActivity::class.java)
                        intent.putExtra("promotion_code", code)
                        context.startActivity(intent)
                    }
                }
            }
            link.contains("discount/store") -> {
                schemeListener = object : GlobalSchemeListener {
                    override fun onChangeDiscountCodeTab(position: Int) {
                        val intent = Intent(context, MyDiscountCodeActivity::class.java)
                        intent.putExtra("extra_tab_position", position)
                        context.startActivity(intent)
                    }
                }
            }
            link.contains("inventory") -> {
                scheme.inventoryListener = object : Scheme.InventorySchemeListener {
                    override fun actionProfileFrame() {
                        context.startActivity(InventoryActivity.newIntent(context))
                    }

                    override fun actionInventory(categoryId: Int) {
                        // The interface's default actionInventory runs before the inventory screen
                        // for that category is started.
                        super.actionInventory(categoryId)
                        context.startActivity(InventoryActivity.newIntent(context, categoryId))
                    }
                }
            }
        }
        // schemeListener is still null for daily, inventory and unmatched links.
        scheme.navigation(context, link, schemeListener)
    }
}
