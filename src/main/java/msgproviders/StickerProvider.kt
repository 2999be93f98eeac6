package msgproviders

/** The sticker message provider, as the preview dialogs name it. */
typealias StickerProvider = stickerkit.StickerProvider
