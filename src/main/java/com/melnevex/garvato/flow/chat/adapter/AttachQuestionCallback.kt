/*
 * Fills a chat row's question card once a question request returns, then gives the card a click
 * listener. The adapter calls back through RequestQuestionCallback, and both outcomes first close
 * the loading state that ChatAdapter keeps for this binding. The binding type picks the layout.
 * ItemChatIncomingBinding sets price, icon and background by status and revenue type.
 * ItemChatOutgoingBinding changes only its message text. Each message joins string resources and
 * user nicknames with single spaces, and user ids compared against GarvaToApplication.activeUser
 * decide which wording appears.
 */
package com.melnevex.garvato.flow.chat.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemChatIncomingBinding
import com.melnevex.garvato.databinding.ItemChatOutgoingBinding
import com.melnevex.garvato.flow.chat.interfaces.callbacks.RequestQuestionCallback
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.services.model.enums.QaStatus
import com.melnevex.garvato.services.model.enums.RevenueQaType
import unnamed.AttachQuestionClickListener

/**
 * Keeps the adapter, which supplies context, strings and loading control, and the binding whose
 * views every callback writes to.
 */
internal class AttachQuestionCallback(private val adapter: ChatAdapter, val binding: ViewBinding) :
    RequestQuestionCallback {

    /**
     * Runs in a fixed order: loading teardown, then the author check, then the layout branch. A
     * binding that is neither incoming nor outgoing only gets its loading closed, because the when
     * below has no else arm.
     */
    override fun onRequestFinish(questionModel: QuestionModel) {
        // Closed before any view changes, so loading ends even when no layout branch matches.
        adapter.closeServiceLoading(binding)

        // True when the question's author is the active user. Both sides are nullable, so a
        // missing author with no logged-in user also compares equal and counts as true.
        val isCurrentUser =
                questionModel.questionUserInfoModel?.userId == GarvaToApplication.activeUser.user?.userId

        when (binding) {
            is ItemChatIncomingBinding -> {
                // Baseline for every incoming status: read label, gray action background, hidden
                // icon and hidden offer review. The branches below override only what they need,
                // so a status that sets nothing else keeps this look.
                binding.incChatQuestionView.txtReadOrPrice.text =
                        adapter.context.resources.getString(R.string.read)


                binding.incChatQuestionView.groupActionReadQuestion.setBackgroundResource(
                        R.color.darker_gray_color
                )
                binding.incChatQuestionView.imgCoinOrStar.visibility = View.GONE
                // Nothing later in this method shows the offer review again, so it stays hidden
                // for every incoming status.
                binding.incChatOfferReviewView.rootChatOfferReviewView.visibility = View.GONE



                // Status codes are checked one after another. A status that matches none keeps the
                // baseline look and leaves the message text as it was before this call.
                when {
                    questionModel.status == QaStatus.WAITING.code -> {
                        // A waiting question shows a price: the icon becomes visible and the label
                        // becomes the revenue number, so a revenue of 50 shows 50.
                        binding.incChatQuestionView.imgCoinOrStar.visibility = View.VISIBLE
                        binding.incChatQuestionView.txtReadOrPrice.text =
                                questionModel.revenue.toString()

                        // The message is the author nickname, user_send_question, expiredDuration
                        // and day, separated by single spaces. StringBuilder appends a null
                        // nickname as the literal text null.
                        binding.incChatQuestionView.txtQuestionMessage.text = String.format(
                                "%s",
                                buildString {
                                    append(questionModel.questionUserInfoModel?.nickname)
                                    append(" ")
                                    append(adapter.context.resources.getString(R.string.user_send_question))
                                    append(" ")
                                    append(questionModel.expiredDuration)
                                    append(" ")
                                    append(adapter.context.resources.getString(R.string.day))
                                })

                        if (questionModel.status == QaStatus.ANSWERED.code) {
                            binding.incChatQuestionView.imgCoinOrStar.visibility = View.GONE
                            binding.incChatQuestionView.txtReadOrPrice.text =
                                    adapter.context.resources.getString(R.string.read)
                            binding.incChatQuestionView.groupActionReadQuestion.setBackgroundResource(
                                    R.color.darker_gray_color
                            )
                        }

                        when {
                            // Revenue type sets the icon and background. FREE hides the icon and
                            // replaces the price with common_free_label. COIN shows ic_coin and
                            // POINT shows ic_tambon, and both keep the revenue number. Any other
                            // type leaves the icon visible with its current image on the gray
                            // baseline background.
                            questionModel.revenueType == RevenueQaType.FREE.code -> {
                                binding.incChatQuestionView.imgCoinOrStar.visibility = View.GONE
                                binding.incChatQuestionView.txtReadOrPrice.text =
                                        adapter.context.resources.getString(R.string.common_free_label)
                                binding.incChatQuestionView.groupActionReadQuestion.setBackgroundResource(
                                        R.color.main_app_color
                                )
                            }

                            questionModel.revenueType == RevenueQaType.COIN.code -> {
                                binding.incChatQuestionView.imgCoinOrStar.setImageResource(
                                        R.drawable.ic_coin
                                )
                                binding.incChatQuestionView.groupActionReadQuestion.setBackgroundResource(
                                        R.color.main_app_color
                                )
                            }

                            // POINT is the only paid type that gets the blue background instead of
                            // main_app_color.
                            questionModel.revenueType == RevenueQaType.POINT.code -> {
                                binding.incChatQuestionView.imgCoinOrStar.setImageResource(
                                        R.drawable.ic_tambon
                                )
                                binding.incChatQuestionView.groupActionReadQuestion.setBackgroundResource(
                                        R.color.blue
                                )
                            }
                        }
                    }
                    questionModel.status == QaStatus.ANSWERED.code -> {
                        // Splits on whether the active user is the one who was asked. A null
                        // target with no logged-in user compares equal and falls to the else arm.
                        if (questionModel.questionTargetModel?.userId != GarvaToApplication.activeUser.user?.userId) {
                            // Someone other than the active user answered: a yellow star on
                            // main_app_color, while the label keeps the baseline read text.
                            binding.incChatQuestionView.imgCoinOrStar.visibility = View.VISIBLE
                            binding.incChatQuestionView.imgCoinOrStar.setImageResource(R.drawable.ic_star_yellow)
                            binding.incChatQuestionView.groupActionReadQuestion.setBackgroundResource(
                                    R.color.main_app_color
                            )

                            // The message is teller_expire, the target nickname and
                            // user_answered_question.
                            binding.incChatQuestionView.txtQuestionMessage.text = String.format(
                                    "%s",
                                    buildString {
                                        append(adapter.context.getString(R.string.teller_expire))
                                        append(" ")
                                        append(questionModel.questionTargetModel?.nickname)
                                        append(" ")
                                        append(adapter.context.resources.getString(R.string.user_answered_question))
                                    })
                        } else {
                            // The active user answered: the card stays gray with the read label,
                            // and the text names the author followed by
                            // user_send_question_is_reviewed.
                            binding.incChatQuestionView.imgCoinOrStar.visibility = View.GONE

                            binding.incChatQuestionView.txtReadOrPrice.text =
                                    adapter.context.resources.getString(R.string.read)
                            binding.incChatQuestionView.groupActionReadQuestion.setBackgroundResource(
                                    R.color.darker_gray_color
                            )

                            binding.incChatQuestionView.txtQuestionMessage.text = String.format(
                                    "%s",
                                    buildString {
                                        append(questionModel.questionUserInfoModel?.nickname)
                                        append(" ")
                                        append(adapter.context.resources.getString(R.string.user_send_question_is_reviewed))
                                    })
                        }
                    }
                    // Only the message changes here, so a rejected card keeps the gray read
                    // baseline. The author sees teller_expire, the target nickname and
                    // user_reject_question. Anyone else sees the author nickname with
                    // send_question_to_you.
                    questionModel.status == QaStatus.REJECTED.code -> {
                        binding.incChatQuestionView.txtQuestionMessage.text =
                                if (isCurrentUser) String.format(
                                        "%s",
                                        buildString {
                                            append(adapter.context.getString(R.string.teller_expire))
                                            append(" ")
                                            append(questionModel.questionTargetModel?.nickname)
                                            append(" ")
                                            append(adapter.context.resources.getString(R.string.user_reject_question))
                                        }) else String.format(
                                        "%s",
                                        buildString {
                                            append(questionModel.questionUserInfoModel?.nickname)
                                            append(" ")
                                            append(adapter.context.resources.getString(R.string.send_question_to_you))
                                        })
                    }
                    // An expired card also keeps the baseline look. Its text is question_of, the
                    // author nickname and expired.
                    questionModel.status == QaStatus.EXPIRED.code -> {
                        binding.incChatQuestionView.txtQuestionMessage.text = String.format(
                                "%s",
                                buildString {
                                    append(adapter.context.getString(R.string.question_of))
                                    append(" ")
                                    append(questionModel.questionUserInfoModel?.nickname)
                                    append(" ")
                                    append(adapter.context.getString(R.string.expired))
                                })
                    }
                    // Same split as the answered case, with two differences. The star message
                    // starts with the target nickname and has no teller_expire prefix. The else
                    // arm leaves the label at the baseline read text.
                    questionModel.status == QaStatus.ACCEPTED.code -> {
                        if (questionModel.questionTargetModel?.userId != GarvaToApplication.activeUser.user?.userId) {
                            binding.incChatQuestionView.imgCoinOrStar.visibility = View.VISIBLE
                            binding.incChatQuestionView.imgCoinOrStar.setImageResource(R.drawable.ic_star_yellow)
                            binding.incChatQuestionView.groupActionReadQuestion.setBackgroundResource(
                                    R.color.main_app_color
                            )

                            binding.incChatQuestionView.txtQuestionMessage.text = String.format(
                                    "%s",
                                    buildString {
                                        append(questionModel.questionTargetModel?.nickname)
                                        append(" ")
                                        append(adapter.context.resources.getString(R.string.user_answered_question))
                                    })
                        } else {
                            binding.incChatQuestionView.imgCoinOrStar.visibility = View.GONE
                            binding.incChatQuestionView.groupActionReadQuestion.setBackgroundResource(
                                    R.color.darker_gray_color
                            )

                            binding.incChatQuestionView.txtQuestionMessage.text = String.format(
                                    "%s",
                                    buildString {
                                        append(questionModel.questionUserInfoModel?.nickname)
                                        append(" ")
                                        append(adapter.context.resources.getString(R.string.user_send_question_is_reviewed))
                                    })
                        }
                    }
                }


                // Set after the status branch, so every incoming card is clickable whatever its
                // status. The listener gets the adapter, the model and 0, where the outgoing
                // branch passes 1.
                binding.incChatQuestionView.rootQuestionView.setOnClickListener(
                        AttachQuestionClickListener(
                                adapter,
                                questionModel,
                                0
                        )
                )
            }

            is ItemChatOutgoingBinding -> {
                // Outgoing baseline: read label, blue background, hidden icon. No status branch
                // changes these, so outgoing cards differ only in message text.
                binding.incChatQuestionView.txtReadOrPrice.text =
                        adapter.context.resources.getString(R.string.read)
                binding.incChatQuestionView.groupActionReadQuestion.setBackgroundResource(R.color.blue)
                binding.incChatQuestionView.imgCoinOrStar.visibility = View.GONE

                when {
                    questionModel.status == QaStatus.WAITING.code -> {
                        // The message is me_send_question_1, the target nickname,
                        // me_send_question_2, expiredDuration and day. With an expiredDuration of
                        // 3, the 3 sits just before the day string.
                        binding.incChatQuestionView.txtQuestionMessage.text = String.format(
                                "%s",
                                buildString {
                                    append(
                                            adapter.context.resources.getString(
                                                    R.string.me_send_question_1
                                            )
                                    )
                                    append(" ")
                                    append(questionModel.questionTargetModel?.nickname)
                                    append(" ")
                                    append(adapter.context.resources.getString(R.string.me_send_question_2))
                                    append(" ")
                                    append(questionModel.expiredDuration)
                                    append(" ")
                                    append(adapter.context.resources.getString(R.string.day))
                                })
                    }

                    questionModel.status == QaStatus.ANSWERED.code -> {
                        // Each arm of this if assigns the text itself. The author sees
                        // me_send_question_1 and the target nickname. Anyone else sees
                        // me_answered_question_1, the author nickname and me_answered_question_2.
                        if (isCurrentUser) binding.incChatQuestionView.txtQuestionMessage.text =
                                String.format(
                                        "%s",
                                        buildString {
                                            append(
                                                    adapter.context.resources.getString(
                                                            R.string.me_send_question_1
                                                    )
                                            )
                                            append(" ")
                                            append(questionModel.questionTargetModel?.nickname)
                                        }) else binding.incChatQuestionView.txtQuestionMessage.text =
                                String.format(
                                        "%s",
                                        buildString {
                                            append(
                                                    adapter.context.resources.getString(
                                                            R.string.me_answered_question_1
                                                    )
                                            )
                                            append(" ")
                                            append(questionModel.questionUserInfoModel?.nickname)
                                            append(" ")
                                            append(adapter.context.resources.getString(R.string.me_answered_question_2))
                                        })
                    }
                    // The author sees me_send_question_1 and the target nickname, as in the
                    // answered case. Anyone else sees me_reject_question followed by the author
                    // nickname.
                    questionModel.status == QaStatus.REJECTED.code -> {
                        binding.incChatQuestionView.txtQuestionMessage.text =
                                if (isCurrentUser) String.format(
                                        "%s",
                                        buildString {
                                            append(adapter.context.resources.getString(R.string.me_send_question_1))
                                            append(" ")
                                            append(questionModel.questionTargetModel?.nickname)
                                        }) else String.format(
                                        "%s",
                                        buildString {
                                            append(adapter.context.resources.getString(R.string.me_reject_question))
                                            append(" ")
                                            append(questionModel.questionUserInfoModel?.nickname)
                                        })
                    }
                    // The only outgoing message that does not depend on who is viewing:
                    // teller_expire, the target nickname, expire_answer_msg and
                    // system_return_all_coin.
                    questionModel.status == QaStatus.EXPIRED.code -> {
                        binding.incChatQuestionView.txtQuestionMessage.text = String.format(
                                "%s",
                                buildString {
                                    append(adapter.context.getString(R.string.teller_expire))
                                    append(" ")
                                    append(questionModel.questionTargetModel?.nickname)
                                    append(" ")
                                    append(adapter.context.getString(R.string.expire_answer_msg))
                                    append(" ")
                                    append(adapter.context.getString(R.string.system_return_all_coin))
                                })
                    }
                    // Builds exactly the same texts as the answered branch, both for the author
                    // and for anyone else.
                    questionModel.status == QaStatus.ACCEPTED.code -> {
                        if (isCurrentUser) binding.incChatQuestionView.txtQuestionMessage.text =
                                String.format(
                                        "%s",
                                        buildString {
                                            append(
                                                    adapter.context.resources.getString(
                                                            R.string.me_send_question_1
                                                    )
                                            )
                                            append(" ")
                                            append(questionModel.questionTargetModel?.nickname)
                                        }) else binding.incChatQuestionView.txtQuestionMessage.text =
                                String.format(
                                        "%s",
                                        buildString {
                                            append(
                                                    adapter.context.resources.getString(
                                                            R.string.me_answered_question_1
                                                    )
                                            )
                                            append(" ")
                                            append(questionModel.questionUserInfoModel?.nickname)
                                            append(" ")
                                            append(adapter.context.resources.getString(R.string.me_answered_question_2))
                                        })
                    }
                }

                // Attached after the status branch, so it applies to every status, unlike the
                // message text.
                binding.incChatQuestionView.rootQuestionView.setOnClickListener(
                        AttachQuestionClickListener(
                                adapter,
                                questionModel,
                                1
                        )
                )
            }
        }
    }

    /**
     * Failure only closes the loading state. The card's views keep what they showed before, and
     * the error itself is not used.
     */
    override fun onRequestError(e: Throwable) {
        adapter.closeServiceLoading(binding)
    }
}
