package choose

/**
 * One album pick handed to the chat (path and image/video): the chooser's result type.
 */
typealias ChooseResult = chooser.ChooseResult
