package com.ly.taokandian.model.game;

import java.util.List;

/**
 * 游戏页的一段：type 1 参与记录，2 精选，3 高额，4 更多
 */
public class GameSectionEntity {
    private int type;
    private String title;
    private List<DyGameEntity> list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<DyGameEntity> getList() {
        return list;
    }

    public void setList(List<DyGameEntity> list) {
        this.list = list;
    }
}
