package recent

/** One recently chosen language (id, model, side, time); the app's class is model.RecentLanguage. */
typealias RecentEntry = model.RecentLanguage
