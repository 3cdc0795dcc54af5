package com.dorvato.agframe.bean;

/**
 * WordBook里分类条件的一项，由Gson从assets/wordbook.json生成
 */
public class WordBookValue {
}
