package com.ly.taokandian.model.takecash;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 游戏提现记录分页和 CPL 余额
 */
public class GameTakeCashRecordEntity {
    @SerializedName("cpl_balance")
    private String cplBalance;
    @SerializedName("list")
    private List<ListDTO> list;
    @SerializedName("total_page")
    private int totalPage;

    public String getCplBalance() {
        return cplBalance;
    }

    public void setCplBalance(String cplBalance) {
        this.cplBalance = cplBalance;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public static class ListDTO {
        @SerializedName("title")
        private String title;
        @SerializedName("mtime")
        private String mtime;
        @SerializedName("money")
        private String money;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMtime() {
            return mtime;
        }

        public void setMtime(String mtime) {
            this.mtime = mtime;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
