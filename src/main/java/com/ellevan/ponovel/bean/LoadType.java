package com.ellevan.ponovel.bean;

/**
 * Each constant names one way a chapter load starts.
 */
public enum LoadType {
    //с самого начала
    CI_START,
    //Предыдущие главы
    CI_PRE,
    //Следующие главы
    CI_NEXT,
    //Глава перехода
    CI_JUMP,
    //Переход к абзацу
    CI_JUMP_PARAGRAPH
}
