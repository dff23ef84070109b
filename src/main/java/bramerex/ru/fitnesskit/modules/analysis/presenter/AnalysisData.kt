package bramerex.ru.fitnesskit.modules.analysis.presenter

/** One of the club's shared analysis materials: its title and the file's address. */
data class AnalysisData(
        val title: String,
        val fileUrl: String
)
