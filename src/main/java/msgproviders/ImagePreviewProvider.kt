package msgproviders

/** The image message provider, as the preview dialogs name it. */
typealias ImagePreviewProvider = app.chat.message.ImageMsgProvider
