package app.auth.registration

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ConstraintBuilderLambda : Function1<ConstrainScope, Unit> {
  override fun invoke(scope: ConstrainScope) {
// start with the top left corner from top left of parent
    scope.start
      .linkTo(scope.parent.start)
    scope.top
      .linkTo(scope.parent.top)
    scope.end
      .linkTo(scope.parent.end)
    // Both horizontal edges are linked, and wrapContent keeps the content's width.
    scope.width = Dimension.wrapContent
  }
}
