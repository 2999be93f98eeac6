package tools.utils.helper.datastore

/** Name of the app's preferences DataStore (app version, node list, last node). */
const val ConfigVersionDataStore = "ConfigVersionDataStore"
