package resource

/** Key of AppViewModel's ResourceCache: the translation it serves, from one language to another. */
data class ResourceOptions(val sourceLanguage: String, val targetLanguage: String)
