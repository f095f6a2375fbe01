/*
 * Holds one user's profile: identity, coins, invitation data, payout account details and a session
 * token. Every field is public and also has a matching getter and setter, so callers may read a
 * field directly or through its accessor and get the same value. The full constructor copies each
 * of its 21 arguments into the field of the same name. The empty constructor leaves every field at
 * its Java default: null for strings, 0 for numbers and false for the flag.
 */
package com.ly.taokandian.model.user;

public class UserEntity {

    public String id;
    public String icon;
    public String nick_name;
    public String sex;
    public String mobile;
    public int coin;
    /**
     * An int, while id is a String, so comparing this to another user's id needs a conversion.
     */
    public int f_user_id;
    /**
     * A float keeps only about seven significant digits, so large or finely divided totals are
     * approximate.
     */
    public float add_up_cash;
    public long atime;
    public String invite_code;
    public String weixin_nick_name;
    public String weixin_real_name;
    public String weixin_id_card;
    public String weixin_icon;
    public String alipay_account;
    public String alipay_real_name;
    public String alipay_id_card;
    /**
     * Same name as AccountEntity.son_num, but the two are separate objects and nothing here keeps
     * them in step.
     */
    public int son_num;
    public int has_cash;//是否可提现1是有0是无
    /**
     * DataEntity carries its own token beside user_info, so the two can differ unless the caller
     * copies one into the other.
     */
    public String token;
    public boolean new_reward_status;//是否领取过签到任务

    /**
     * Arguments are matched by position only; many neighbours share type String, so swapping two,
     * such as weixin_real_name and weixin_id_card, still compiles but stores each value in the
     * wrong field.
     */
    public UserEntity(String id, String icon, String nick_name, String sex, String mobile, int coin, int f_user_id, float add_up_cash, long atime, String invite_code, String weixin_nick_name, String weixin_real_name, String weixin_id_card, String weixin_icon, String alipay_account, String alipay_real_name, String alipay_id_card, int son_num, int has_cash, String token, boolean new_reward_status) {
        this.id = id;
        this.icon = icon;
        this.nick_name = nick_name;
        this.sex = sex;
        this.mobile = mobile;
        this.coin = coin;
        this.f_user_id = f_user_id;
        this.add_up_cash = add_up_cash;
        this.atime = atime;
        this.invite_code = invite_code;
        this.weixin_nick_name = weixin_nick_name;
        this.weixin_real_name = weixin_real_name;
        this.weixin_id_card = weixin_id_card;
        this.weixin_icon = weixin_icon;
        this.alipay_account = alipay_account;
        this.alipay_real_name = alipay_real_name;
        this.alipay_id_card = alipay_id_card;
        this.son_num = son_num;
        this.has_cash = has_cash;
        this.token = token;
        this.new_reward_status = new_reward_status;
    }

    /**
     * Because a constructor with arguments is declared, removing this one would leave the
     * 21-argument constructor as the only way to create an instance.
     */
    public UserEntity() {
    }

    public String getId() {
        return id;
    }

    /**
     * Since every field is public, code can change it without calling a setter, so logic added to
     * a setter will not see every change.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Accessor names keep the underscores of their fields, so nick_name is read through
     * getNick_name.
     */
    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getF_user_id() {
        return f_user_id;
    }

    public void setF_user_id(int f_user_id) {
        this.f_user_id = f_user_id;
    }

    public float getAdd_up_cash() {
        return add_up_cash;
    }

    public void setAdd_up_cash(float add_up_cash) {
        this.add_up_cash = add_up_cash;
    }

    public long getAtime() {
        return atime;
    }

    public void setAtime(long atime) {
        this.atime = atime;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getWeixin_nick_name() {
        return weixin_nick_name;
    }

    public void setWeixin_nick_name(String weixin_nick_name) {
        this.weixin_nick_name = weixin_nick_name;
    }

    public String getWeixin_real_name() {
        return weixin_real_name;
    }

    public void setWeixin_real_name(String weixin_real_name) {
        this.weixin_real_name = weixin_real_name;
    }

    public String getWeixin_id_card() {
        return weixin_id_card;
    }

    public void setWeixin_id_card(String weixin_id_card) {
        this.weixin_id_card = weixin_id_card;
    }

    public String getWeixin_icon() {
        return weixin_icon;
    }

    public void setWeixin_icon(String weixin_icon) {
        this.weixin_icon = weixin_icon;
    }

    public String getAlipay_account() {
        return alipay_account;
    }

    public void setAlipay_account(String alipay_account) {
        this.alipay_account = alipay_account;
    }

    public String getAlipay_real_name() {
        return alipay_real_name;
    }

    public void setAlipay_real_name(String alipay_real_name) {
        this.alipay_real_name = alipay_real_name;
    }

    public String getAlipay_id_card() {
        return alipay_id_card;
    }

    public void setAlipay_id_card(String alipay_id_card) {
        this.alipay_id_card = alipay_id_card;
    }

    public int getSon_num() {
        return son_num;
    }

    public void setSon_num(int son_num) {
        this.son_num = son_num;
    }

    public int getHas_cash() {
        return has_cash;
    }

    public void setHas_cash(int has_cash) {
        this.has_cash = has_cash;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns the primitive flag, which is false unless it was set through the constructor, the
     * setter or the public field.
     */
    public boolean getNew_reward_status() {
        return new_reward_status;
    }

    public void setNew_reward_status(boolean new_reward_status) {
        this.new_reward_status = new_reward_status;
    }
}
