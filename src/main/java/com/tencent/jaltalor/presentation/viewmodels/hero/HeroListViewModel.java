package com.tencent.jaltalor.presentation.viewmodels.hero;

//推荐英雄列表和全部英雄列表的子布局的父类
public class HeroListViewModel {



}
