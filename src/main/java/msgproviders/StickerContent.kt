package msgproviders

/** The sticker message content, as the preview dialogs name it. */
typealias StickerContent = com.chat.sticker.msg.StickerContent
