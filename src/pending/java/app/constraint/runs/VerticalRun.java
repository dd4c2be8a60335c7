/*
 * Builds and solves the vertical part of one widget's layout as a graph of nodes: start (top), end
 * (bottom), center (baseline) and dimension (height). resolveConstraints wires these nodes to
 * nodes of the parent, other widgets or the widget's horizontal run, choosing the links from which
 * of anchors 2, 3 and 4 have targets and from how the height is sized. resolve receives dependency
 * updates and works out the height and positions once their inputs are ready. apply writes the
 * resolved top into the widget, and reset and resetResolution clear the state for another pass.
 */
package app.constraint.runs;

import widgets.ConstraintAnchor;
import widgets.ConstraintWidget;
import widgets.Guideline;

public class VerticalRun extends WidgetRun {
    /**
     * The baseline node, linked to a baseline target or to start by the baseline distance.
     */
    public DependencyNode center = new DependencyNode(this);
    /**
     * Holds a ChainRun when the widget is in a vertical chain; it serves as the dimension linking
     * center to start.
     */
    ResolutionDimension chain = null;

    public VerticalRun(ConstraintWidget constraintWidget) {
        super(constraintWidget);
        // Orientation 1 marks this run as vertical.
        this.start.type = DependencyNode.Type.TOP;
        this.end.type = DependencyNode.Type.BOTTOM;
        this.center.type = DependencyNode.Type.BASELINE;
        this.orientation = 1;
    }

    @Override
    public void resolve(Dependency dependency) {
        // START and END are resolved first and then fall through to the sizing and placement
        // below; CENTER is handled entirely by resolveCenter.
        switch (this.runType) {
            case START:
                resolveStart(dependency);
                break;
            case END:
                resolveEnd(dependency);
                break;
            case CENTER:
                resolveCenter(dependency, this.widget.topAnchor, this.widget.bottomAnchor, 1);
                return;
            default:
                break;
        }
        ResolutionDimension resolutionDimension = this.dimension;
        // Sizing only happens once the height node is ready but still unresolved, and only for
        // match-constraint heights.
        if (resolutionDimension.ready && !resolutionDimension.resolved && this.dimensionBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            ConstraintWidget constraintWidget = this.widget;
            int matchDefault = constraintWidget.mMatchConstraintDefaultHeight;
            int size;
            if (matchDefault != 2) {
                // Height follows the resolved width through the dimension ratio
                if (matchDefault == 3 && constraintWidget.horizontalRun.dimension.resolved) {
                    // For example, with width 200 and ratio 2, side 0 gives 200 × 2 + 0.5 → 400,
                    // while side 1 or -1 gives 200 / 2 + 0.5 → 100.
                    int side = constraintWidget.getDimensionRatioSide();
                    if (side != -1) {
                        if (side == 0) {
                            size = (int) (this.widget.horizontalRun.dimension.value * this.widget.getDimensionRatio() + 0.5f);
                        } else if (side != 1) {
                            // Any side value other than -1, 0 or 1 resolves the height to 0.
                            size = 0;
                        } else {
                            size = (int) (this.widget.horizontalRun.dimension.value / this.widget.getDimensionRatio() + 0.5f);
                        }
                    } else {
                        size = (int) (this.widget.horizontalRun.dimension.value / this.widget.getDimensionRatio() + 0.5f);
                    }
                    this.dimension.resolve(size);
                }
            } else {
                // Height is a percentage of the parent's height
                ConstraintWidget parent = constraintWidget.getParent();
                if (parent != null) {
                    ResolutionDimension parentDimension = parent.verticalRun.dimension;
                    if (parentDimension.resolved) {
                        // For example, a parent height of 600 and a percent of 0.5 give
                        // (int)(300.5) = 300.
                        float percent = this.widget.mMatchConstraintPercentHeight;
                        size = (int) (parentDimension.value * percent + 0.5f);
                        this.dimension.resolve(size);
                    }
                }
            }
        }
        DependencyNode startNode = this.start;
        if (startNode.ready) {
            DependencyNode endNode = this.end;
            if (endNode.ready) {
                // Nothing is left to do once top, bottom and height are all resolved.
                if (startNode.resolved && endNode.resolved && this.dimension.resolved) {
                    return;
                }
                if (!this.dimension.resolved && this.dimensionBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    ConstraintWidget constraintWidget = this.widget;
                    // This checks horizontalMatchDefault, not the height default. When it is 0 and
                    // there are no fixed margins, the widget spans its targets exactly: a top
                    // target at 100 with margin 10 and a bottom target at 500 with margin -20 give
                    // start 110, end 480 and height 370.
                    if (constraintWidget.horizontalMatchDefault == 0 && !constraintWidget.hasFixedMargins()) {
                        DependencyNode startTarget = this.start.targets.get(0);
                        DependencyNode endTarget = this.end.targets.get(0);
                        int startValue = startTarget.value + this.start.margin;
                        int endValue = endTarget.value + this.end.margin;
                        this.start.resolve(startValue);
                        this.end.resolve(endValue);
                        this.dimension.resolve(endValue - startValue);
                        return;
                    }
                }
                // Match mode 1 caps the wrapped height at the space between the two targets.
                if (!this.dimension.resolved && this.dimensionBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && this.matchMode == 1 && this.start.targets.size() > 0 && this.end.targets.size() > 0) {
                    DependencyNode startTarget = this.start.targets.get(0);
                    DependencyNode endTarget = this.end.targets.get(0);
                    int startValue = startTarget.value + this.start.margin;
                    int available = endTarget.value + this.end.margin - startValue;
                    ResolutionDimension dimensionNode = this.dimension;
                    int wrapValue = dimensionNode.wrapValue;
                    // For example, with available space 150 and wrap value 200 the height is 150;
                    // with space 300 it stays 200.
                    if (available < wrapValue) {
                        dimensionNode.resolve(available);
                    } else {
                        dimensionNode.resolve(wrapValue);
                    }
                }
                if (!this.dimension.resolved) {
                    return;
                }
                // Places the resolved height inside the span, using the vertical bias to split the
                // leftover space.
                if (this.start.targets.size() > 0 && this.end.targets.size() > 0) {
                    DependencyNode startTarget = this.start.targets.get(0);
                    DependencyNode endTarget = this.end.targets.get(0);
                    int startValue = startTarget.value + this.start.margin;
                    int endValue = endTarget.value + this.end.margin;
                    float bias = this.widget.getVerticalBias();
                    // When both sides point at the same node, margins are ignored and the widget
                    // is centred on it.
                    if (startTarget == endTarget) {
                        startValue = startTarget.value;
                        endValue = endTarget.value;
                        bias = 0.5f;
                    }
                    // For example, start 0, end 400, height 100 and bias 0.3 give a leftover of
                    // 300, so start becomes (int)(0.5 + 90) = 90 and end becomes 190.
                    int distance = endValue - startValue - this.dimension.value;
                    this.start.resolve((int) (startValue + 0.5f + distance * bias));
                    this.end.resolve(this.start.value + this.dimension.value);
                }
            }
        }
    }

    @Override
    void resolveConstraints() {
        ConstraintWidget constraintWidget = this.widget;
        // A fixed vertical size resolves the height at once, before any links are made.
        if (constraintWidget.verticalFixed) {
            this.dimension.resolve(constraintWidget.getHeight());
        }
        if (!this.dimension.resolved) {
            // The behaviour is only re-read when the height is still unknown, and the chain run is
            // only created in that case.
            this.dimensionBehavior = this.widget.getVerticalDimensionBehaviour();
            if (this.widget.isInVerticalChain()) {
                this.chain = new ChainRun(this);
            }
            ConstraintWidget.DimensionBehaviour dimensionBehaviour = this.dimensionBehavior;
            if (dimensionBehaviour != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                // A match-parent height under a fixed-height parent is known now, so links and
                // height are set and the method ends.
                if (dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
                    ConstraintWidget parent = this.widget.getParent();
                    if (parent != null && parent.getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.FIXED) {
                        // For example, a parent height of 800 with a top margin of 16 and a bottom
                        // margin of 24 gives a height of 760.
                        int height = parent.getHeight() - this.widget.topAnchor.getMargin() - this.widget.bottomAnchor.getMargin();
                        connect(this.start, parent.verticalRun.start, this.widget.topAnchor.getMargin());
                        // The end margin is negated because end sits above the parent's end node.
                        connect(this.end, parent.verticalRun.end, -this.widget.bottomAnchor.getMargin());
                        this.dimension.resolve(height);
                        return;
                    }
                }
                if (this.dimensionBehavior == ConstraintWidget.DimensionBehaviour.FIXED) {
                    this.dimension.resolve(this.widget.getHeight());
                }
            }
        } else if (this.dimensionBehavior == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            // The height is already resolved here, so only the links to the parent's top and
            // bottom are added.
            ConstraintWidget parent = this.widget.getParent();
            if (parent != null && parent.getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.FIXED) {
                connect(this.start, parent.verticalRun.start, this.widget.topAnchor.getMargin());
                connect(this.end, parent.verticalRun.end, -this.widget.bottomAnchor.getMargin());
                return;
            }
        }
        ResolutionDimension resolutionDimension = this.dimension;
        boolean dimensionResolved = resolutionDimension.resolved;
        if (dimensionResolved) {
            ConstraintWidget fixedWidget = this.widget;
            // With a known height and a fixed vertical size, one connected anchor is enough to
            // place both ends; the other end is derived from the height.
            if (fixedWidget.verticalFixed) {
                // Known height: place the run from whichever anchors are connected
                ConstraintAnchor[] anchors = fixedWidget.mListAnchors;
                DependencyNode fromNode;
                DependencyNode toNode;
                int offset;
                // Anchor 2 drives the start node, anchor 3 the end node and anchor 4 the center
                // (baseline) node.
                if (anchors[2].mTarget != null && anchors[3].mTarget != null) {
                    // With fixed margins, only the margins are stored and no links are made.
                    if (fixedWidget.hasFixedMargins()) {
                        this.start.margin = this.widget.mListAnchors[2].getMargin();
                        this.end.margin = -this.widget.mListAnchors[3].getMargin();
                    } else {
                        DependencyNode topTarget = getTarget(this.widget.mListAnchors[2]);
                        if (topTarget != null) {
                            connect(this.start, topTarget, this.widget.mListAnchors[2].getMargin());
                        }
                        DependencyNode bottomTarget = getTarget(this.widget.mListAnchors[3]);
                        if (bottomTarget != null) {
                            connect(this.end, bottomTarget, -this.widget.mListAnchors[3].getMargin());
                        }
                        // Both nodes are flagged with delegateToWidgetRun after linking to their
                        // targets.
                        this.start.delegateToWidgetRun = true;
                        this.end.delegateToWidgetRun = true;
                    }
                    // Every branch except the baseline one ends here unless the widget is in a
                    // vertical chain, in which case center is linked to start by the baseline
                    // distance.
                    if (!this.widget.isInVerticalChain()) {
                        return;
                    }
                    fromNode = this.center;
                    toNode = this.start;
                    offset = this.widget.getBaselineDistance();
                } else if (anchors[2].mTarget != null) {
                    DependencyNode topTarget = getTarget(anchors[2]);
                    if (topTarget == null) {
                        return;
                    }
                    connect(this.start, topTarget, this.widget.mListAnchors[2].getMargin());
                    connect(this.end, this.start, this.dimension.value);
                    if (!this.widget.isInVerticalChain()) {
                        return;
                    }
                    fromNode = this.center;
                    toNode = this.start;
                    offset = this.widget.getBaselineDistance();
                } else if (anchors[3].mTarget != null) {
                    DependencyNode bottomTarget = getTarget(anchors[3]);
                    if (bottomTarget != null) {
                        connect(this.end, bottomTarget, -this.widget.mListAnchors[3].getMargin());
                        connect(this.start, this.end, -this.dimension.value);
                    }
                    if (!this.widget.isInVerticalChain()) {
                        return;
                    }
                    fromNode = this.center;
                    toNode = this.start;
                    offset = this.widget.getBaselineDistance();
                } else if (anchors[4].mTarget != null) {
                    DependencyNode baselineTarget = getTarget(anchors[4]);
                    if (baselineTarget == null) {
                        return;
                    }
                    connect(this.center, baselineTarget, 0);
                    connect(this.start, this.center, -this.widget.getBaselineDistance());
                    fromNode = this.end;
                    toNode = this.start;
                    offset = this.dimension.value;
                } else {
                    // Guidelines, widgets without a parent and widgets with a centre-anchor target
                    // get no default placement.
                    if (fixedWidget instanceof Guideline || fixedWidget.getParent() == null || this.widget.getAnchor(ConstraintAnchor.Type.CENTER).mTarget != null) {
                        return;
                    }
                    DependencyNode parentStart = this.widget.getParent().verticalRun.start;
                    // With no anchors connected, the widget sits at its own Y below the parent's
                    // top.
                    connect(this.start, parentStart, this.widget.getY());
                    connect(this.end, this.start, this.dimension.value);
                    if (!this.widget.isInVerticalChain()) {
                        return;
                    }
                    fromNode = this.center;
                    toNode = this.start;
                    offset = this.widget.getBaselineDistance();
                }
                connect(fromNode, toNode, offset);
                return;
            }
        }
        l1: {
            // An unresolved match-constraint height takes its value from another run's dimension:
            // the parent's vertical run for percent mode (2) or this widget's horizontal run for
            // ratio mode (3).
            if (!dimensionResolved && this.dimensionBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                ConstraintWidget matchWidget = this.widget;
                int matchDefault = matchWidget.mMatchConstraintDefaultHeight;
                WidgetRun sourceRun;
                if (matchDefault != 2) {
                    // Ratio mode with fixed margins gets no link here.
                    if (matchDefault != 3 || matchWidget.hasFixedMargins()) {
                        break l1;
                    }
                    ConstraintWidget ratioWidget = this.widget;
                    // No ratio link is made when the horizontal side also uses ratio mode.
                    if (ratioWidget.horizontalMatchDefault == 3) {
                        break l1;
                    }
                    sourceRun = ratioWidget.horizontalRun;
                } else {
                    ConstraintWidget parent = matchWidget.getParent();
                    if (parent == null) {
                        break l1;
                    }
                    sourceRun = parent.verticalRun;
                }
                DependencyNode sourceDimension = sourceRun.dimension;
                // The link is added in both directions so the source dimension notifies this one.
                this.dimension.targets.add(sourceDimension);
                sourceDimension.dependents.add(this.dimension);
                ResolutionDimension ownDimension = this.dimension;
                // start and end become dependents of the height, so both are updated once it
                // resolves.
                ownDimension.delegateToWidgetRun = true;
                ownDimension.dependents.add(this.start);
                this.dimension.dependents.add(this.end);
            } else {
                // A fixed, wrapped or already resolved height only registers this run as a
                // dependent of its own dimension node.
                resolutionDimension.addDependency(this);
            }
        }
        ConstraintWidget anchoredWidget = this.widget;
        ConstraintAnchor[] anchors = anchoredWidget.mListAnchors;
        l2: {
            DependencyNode fromNode;
            DependencyNode toNode;
            ResolutionDimension dimensionNode;
            l3: {
                l4: {
                    // Unlike the fixed branch above, these links use connectByDimension, so the
                    // far end follows the height node rather than a number known now.
                    if (anchors[2].mTarget == null || anchors[3].mTarget == null) {
                        WidgetRun horizontal;
                        if (anchors[2].mTarget != null) {
                            DependencyNode topTarget = getTarget(anchors[2]);
                            if (topTarget == null) {
                                break l2;
                            }
                            connect(this.start, topTarget, this.widget.mListAnchors[2].getMargin());
                            // A factor of 1 places end below start by the height; a factor of -1
                            // (bottom only) places start above end.
                            connectByDimension(this.end, this.start, 1, this.dimension);
                            if (this.widget.isInVerticalChain()) {
                                connectByDimension(this.center, this.start, 1, this.chain);
                            }
                            ConstraintWidget.DimensionBehaviour behaviour = this.dimensionBehavior;
                            ConstraintWidget.DimensionBehaviour matchConstraint = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
                            // A ratio link to the horizontal width is only made when both
                            // directions use match constraint and the ratio is positive.
                            if (behaviour != matchConstraint || !(this.widget.getDimensionRatio() > 0.0f)) {
                                break l2;
                            }
                            horizontal = this.widget.horizontalRun;
                            if (horizontal.dimensionBehavior != matchConstraint) {
                                break l2;
                            }
                        } else {
                            if (anchors[3].mTarget != null) {
                                DependencyNode bottomTarget = getTarget(anchors[3]);
                                if (bottomTarget != null) {
                                    connect(this.end, bottomTarget, -this.widget.mListAnchors[3].getMargin());
                                    // A chained widget also goes on to link center to start
                                    // through the chain.
                                    connectByDimension(this.start, this.end, -1, this.dimension);
                                    if (this.widget.isInVerticalChain()) {
                                        break l4;
                                    }
                                }
                                break l2;
                            }
                            if (anchors[4].mTarget != null) {
                                DependencyNode baselineTarget = getTarget(anchors[4]);
                                if (baselineTarget != null) {
                                    connect(this.center, baselineTarget, 0);
                                    // start is derived from the baseline through the chain with
                                    // factor -1, then end from start through the height.
                                    connectByDimension(this.start, this.center, -1, this.chain);
                                    fromNode = this.end;
                                    toNode = this.start;
                                    dimensionNode = this.dimension;
                                    break l3;
                                }
                                break l2;
                            }
                            // Guidelines and parentless widgets get no default placement.
                            if (anchoredWidget instanceof Guideline || anchoredWidget.getParent() == null) {
                                break l2;
                            }
                            DependencyNode parentStart = this.widget.getParent().verticalRun.start;
                            // With no anchors connected, start follows the parent's top offset by
                            // the widget's Y.
                            connect(this.start, parentStart, this.widget.getY());
                            connectByDimension(this.end, this.start, 1, this.dimension);
                            if (this.widget.isInVerticalChain()) {
                                connectByDimension(this.center, this.start, 1, this.chain);
                            }
                            ConstraintWidget.DimensionBehaviour behaviour = this.dimensionBehavior;
                            ConstraintWidget.DimensionBehaviour matchConstraint = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
                            if (behaviour != matchConstraint || !(this.widget.getDimensionRatio() > 0.0f)) {
                                break l2;
                            }
                            horizontal = this.widget.horizontalRun;
                            if (horizontal.dimensionBehavior != matchConstraint) {
                                break l2;
                            }
                        }
                        // Height depends on the horizontal dimension through the ratio
                        horizontal.dimension.dependents.add(this.dimension);
                        this.dimension.targets.add(this.widget.horizontalRun.dimension);
                        this.dimension.updateDelegate = this;
                        break l2;
                    }
                    // Both top and bottom are connected here.
                    if (anchoredWidget.hasFixedMargins()) {
                        this.start.margin = this.widget.mListAnchors[2].getMargin();
                        this.end.margin = -this.widget.mListAnchors[3].getMargin();
                    } else {
                        // Without fixed margins, the run registers with both targets and switches
                        // to CENTER, so resolve hands the work to resolveCenter.
                        DependencyNode topTarget = getTarget(this.widget.mListAnchors[2]);
                        DependencyNode bottomTarget = getTarget(this.widget.mListAnchors[3]);
                        if (topTarget != null) {
                            topTarget.addDependency(this);
                        }
                        if (bottomTarget != null) {
                            bottomTarget.addDependency(this);
                        }
                        // This is the only place the run type is changed.
                        this.runType = WidgetRun.RunType.CENTER;
                    }
                    if (!this.widget.isInVerticalChain()) {
                        break l2;
                    }
                }
                // Chained widgets link the baseline node to start through the chain run.
                fromNode = this.center;
                toNode = this.start;
                dimensionNode = this.chain;
            }
            connectByDimension(fromNode, toNode, 1, dimensionNode);
        }
        // A height with no target dimension does not wait on another run, so it is marked ready at
        // once.
        if (this.dimension.targets.size() == 0) {
            this.dimension.ready = true;
        }
    }

    @Override
    public void apply() {
        // Only a resolved top is copied into the widget; otherwise its vertical offset is left
        // unchanged.
        DependencyNode dependencyNode = this.start;
        if (dependencyNode.resolved) {
            this.widget.setVerticalOffset(dependencyNode.value);
        }
    }

    @Override
    void reset() {
        // This clears the inherited chainRun, not the chain field, which keeps its ChainRun.
        this.chainRun = null;
        this.start.clear();
        this.end.clear();
        this.center.clear();
        this.dimension.clear();
        this.resolved = false;
    }

    @Override
    boolean isMatchConstrained() {
        // Returns false only for a match-constraint height whose default mode is not 0; every
        // other case returns true.
        if (this.dimensionBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            return this.widget.mMatchConstraintDefaultHeight == 0;
        }
        return true;
    }

    /**
     * Unlike reset, this keeps chainRun and only marks the height unresolved instead of clearing
     * it.
     */
    void resetResolution() {
        this.resolved = false;
        this.start.clear();
        this.start.resolved = false;
        this.end.clear();
        this.end.resolved = false;
        this.center.clear();
        this.center.resolved = false;
        this.dimension.resolved = false;
    }

    @Override
    public String toString() {
        // Uses the widget's debug name to label the run.
        return "VerticalRun " + this.widget.getDebugName();
    }
}
