package com.ly.taokandian.model.lucky;

/**
 * 一张刮刮卡：coin 奖励金币，show_reward 卡面展示的奖励，level 中奖等级（0 未中）
 */
public class ScratchDetailEntity {
    private int coin;
    private int show_reward;
    private int level;
    private int key;
    private int game_time;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getShow_reward() {
        return show_reward;
    }

    public void setShow_reward(int show_reward) {
        this.show_reward = show_reward;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public int getGame_time() {
        return game_time;
    }

    public void setGame_time(int game_time) {
        this.game_time = game_time;
    }
}
