package model

/** What the Meow sheet (SettingMeowBasePresenter.SheetMeow) shows of an app: icon, picture, title, text. */
class MeowInfo(val iconRes: Int, val imageRes: Int, val title: String, val description: String)
