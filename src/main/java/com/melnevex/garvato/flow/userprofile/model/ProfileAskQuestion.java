/*
 * Q&A settings row that holds an answer type code and an answer price string. getAnswerPrice turns
 * the price into display text with a thousands separator, or into a not-set message.
 * getStringAnswerType and getImageResAnswerType map the type code to a label and an icon. qaAction
 * records which setting the user picked.
 */
package com.melnevex.garvato.flow.userprofile.model;

import android.content.Context;
import android.text.TextUtils;

import com.melnevex.garvato.GarvaToApplication;
import com.melnevex.garvato.R;
import com.melnevex.garvato.services.model.enums.AnswerType;
import com.melnevex.garvato.services.model.enums.MenuProfileType;
import com.melnevex.garvato.utils.AdLog;

public class ProfileAskQuestion extends ProfileMenu {

    public enum QaAction {
        ANSWER_TYPE("ANSWER_TYPE", 0),
        SETUP_PRICE("SETUP_PRICE",1);

        private String name;
        private int value;

        QaAction(String name, int value) {
            this.name = name;
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Compared against AnswerType codes; any other value counts as not set.
     */
    public int answerType;
    public String answerPrice;

    /**
     * qaAction stays null until setQaAction is called.
     */
    public QaAction qaAction;

    public ProfileAskQuestion(MenuProfileType menuProfileType, int answerType, String answerPrice) {
        super(menuProfileType);
        this.answerType = answerType;
        this.answerPrice = answerPrice;
    }

    public String getAnswerPrice() {
        // A null or empty price, or one equal to the not_spec text, yields answer_price_not_set.
        // TextUtils.isEmpty already covers null.
        if(answerPrice == null || TextUtils.isEmpty(answerPrice) || answerPrice.equals(GarvaToApplication.instance.getApplicationContext().getResources().getString(R.string.not_spec))){
            return GarvaToApplication.instance.getApplicationContext().getResources().getString(R.string.answer_price_not_set);
        }else{
            // This getter rewrites the field itself. Stripping commas first makes repeated calls
            // stable, for example "12,500" becomes "12500" and then "12,500" again.
            if(answerPrice.contains(",")){
                answerPrice = answerPrice.replace(",","");
            }

            // Insert a thousands separator before the last three digits
            if(answerPrice.length() > 3){
                // Example: "1500" splits into front "1" and back "500", giving "1,500". Only one
                // comma is inserted, so "1234567" becomes "1234,567".
                int splitPos = answerPrice.length() - 3;
                String front = answerPrice.substring(0,splitPos);
                String back = answerPrice.substring(splitPos);
                answerPrice = front.concat(",") + back;
                AdLog.INSTANCE.d("sub", "front = " + front + " back = " + back);
                return answerPrice;
            }else{
                // A price of three characters or fewer, after comma removal, is returned without a
                // separator.
                return answerPrice;
            }
        }
    }

    public void setAnswerPrice(String answerPrice) {
        this.answerPrice = answerPrice;
    }

    public void setAnswerType(int answerType) {
        this.answerType = answerType;
    }

    public int getAnswerType() {
        return answerType;
    }

    public String getStringAnswerType(Context context){
        // Each matching code picks its string resource, and an unmatched code yields
        // answer_type_not_set.
        if(answerType == AnswerType.TEXT.getCode()){
            return context.getResources().getString(R.string.answer_by_text);
        }else if(answerType == AnswerType.AUDIO.getCode()){
            return context.getResources().getString(R.string.answer_by_audio);
        }else if(answerType == AnswerType.VIDEO.getCode()){
            return context.getResources().getString(R.string.answer_by_video);
        }
        return context.getResources().getString(R.string.answer_type_not_set);
    }

    public int getImageResAnswerType(){
        if(answerType == AnswerType.TEXT.getCode()){
            return R.drawable.ic_send;
        }else if(answerType == AnswerType.AUDIO.getCode()){
            return R.drawable.ic_voice_qa;
        }else if(answerType == AnswerType.VIDEO.getCode()){
            return R.drawable.ic_video;
        }
        // An unmatched code returns a transparent colour resource id instead of a drawable.
        return android.R.color.transparent;
    }

    public QaAction getQaAction() {
        return qaAction;
    }

    public void setQaAction(QaAction qaAction) {
        this.qaAction = qaAction;
    }
}
